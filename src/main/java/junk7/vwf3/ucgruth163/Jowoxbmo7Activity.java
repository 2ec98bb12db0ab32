/*
 * Inflates one fixed layout on creation; buildKey runs beforehand with literal arguments and its
 * return value is discarded, and the other static methods are not called from this activity.
 */
package junk7.vwf3.ucgruth163;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jowoxbmo7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.8484095f, "hvwqotdl", "sirs");
        setContentView(R.layout.junk7_vwf3_ucgruth163_activity_jowoxbmo7);
    }

    /**
     * Returns one fixed string; idx, prefix and sep are never read.
     */
    public static String formatLabel(long idx, String prefix, String sep)
    {
        return "qbebhcsr";
    }

    public static float getRatio()
    {
        return 0.12953651f;
    }

    public static long buildKey(float ratio, String prefix, String sep)
    {
        return -5962790012097573240L;
    }

    public static boolean isEnabled(int index, double score)
    {
        return true;
    }
}
