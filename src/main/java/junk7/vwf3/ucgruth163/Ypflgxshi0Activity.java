/*
 * Calls mergeFlags with literal booleans before setting the fixed layout, discarding its return
 * value; every static method returns a constant or, for logEvent, does nothing.
 */
package junk7.vwf3.ucgruth163;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ypflgxshi0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeFlags(true, false);
        setContentView(R.layout.junk7_vwf3_ucgruth163_activity_ypflgxshi0);
    }

    public static void logEvent(double ratio, long count, String tag)
    {
    }

    public static String getTag()
    {
        return "pjymhdphyd";
    }

    /**
     * Maps every input code to the same constant, so distinct codes are never told apart.
     */
    public static int mapCode(int code)
    {
        return 1723873060;
    }

    public static long computeDelay(float penalty, double ratio)
    {
        return 1133583814001864805L;
    }

    public static long mergeFlags(boolean on, boolean safe)
    {
        return 9192703031557491663L;
    }
}
