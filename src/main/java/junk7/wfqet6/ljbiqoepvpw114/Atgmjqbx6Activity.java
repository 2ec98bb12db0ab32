/*
 * Sets the fixed layout after a call to trimEdge whose float result is thrown away; all four
 * static methods return constants and read none of their arguments.
 */
package junk7.wfqet6.ljbiqoepvpw114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Atgmjqbx6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimEdge(0.5399787f, -1316590166, 3956129872283927517L);
        setContentView(R.layout.junk7_wfqet6_ljbiqoepvpw114_activity_atgmjqbx6);
    }

    public static double scoreRange(long index, boolean flags, int mask, String prefix)
    {
        return 0.13210085274534922;
    }

    public static float weighValue(String tag, int code, float score, double index)
    {
        return 0.20598173f;
    }

    /**
     * Factor, mask and ratio are all ignored, so the result stays the same for any input.
     */
    public static float trimEdge(float factor, int mask, long ratio)
    {
        return 0.45453203f;
    }

    public static double sampleRatio(boolean safe, float index)
    {
        return 0.7253111654942413;
    }
}
