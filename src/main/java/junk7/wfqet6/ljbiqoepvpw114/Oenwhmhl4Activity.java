/*
 * Sets the fixed layout and afterwards calls mixLevel, ignoring its result; the five static
 * methods each return a fixed value and none reads its parameters.
 */
package junk7.wfqet6.ljbiqoepvpw114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oenwhmhl4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wfqet6_ljbiqoepvpw114_activity_oenwhmhl4);
        mixLevel(0.8223221212240229, 0.4410939267870494);
    }

    public static double weighFlag(boolean enabled)
    {
        return 0.09152606089573256;
    }

    /**
     * Returns false for any flags, score, count and idx, so no range is ever accepted.
     */
    public static boolean acceptsRange(boolean flags, int score, long count, long idx)
    {
        return false;
    }

    /**
     * Gives the same gain whatever on, count, score and codex hold.
     */
    public static double computeGain(boolean on, double count, float score, double codex)
    {
        return 0.13388605792457664;
    }

    public static String labelFor(int idx, long ratio)
    {
        return "oajsxcu";
    }

    public static float mixLevel(double index, double count)
    {
        return 0.3005079f;
    }
}
