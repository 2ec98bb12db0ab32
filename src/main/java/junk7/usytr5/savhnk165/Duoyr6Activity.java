/*
 * Reads a base radius and then sets its layout; the radius and staleness helpers return constants,
 * and resetState has an empty body.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Duoyr6Activity extends Activity {
    /**
     * Reports stale for every timestamp, ratio and factor.
     */
    public static boolean isStale(long timestamp, double ratio, float factor) { return true; }

    public static float baseRadius() { return 0.23543018F; }

    public static float radiusFor(boolean active, double width, double height) { return 0.5677121F; }

    public static void resetState() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRadius();
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_duoyr6);
    }
}
