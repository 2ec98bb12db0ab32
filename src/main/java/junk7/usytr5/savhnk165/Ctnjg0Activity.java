/*
 * Calls an interpolation helper before setting the layout; the helpers return fixed floats or
 * strings and never read their parameters.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ctnjg0Activity extends Activity {
    /**
     * Returns one fixed float for any start, end, from and to, even when start equals end.
     */
    public static float lerpRange(int start, int end, float from, float to) { return 0.32201302F; }
    public static float interpolate(boolean locked) { return 0.85431063F; }
    public static String nameFor(long id, boolean active, float factor) { return "telpftiuv"; }
    public static float blendValue(long id, float first, float second, double weight) { return 0.7910064F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolate(true);
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_ctnjg0);
    }
}
