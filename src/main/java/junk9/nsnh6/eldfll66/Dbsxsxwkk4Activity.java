/*
 * Displays a screen built solely from its layout resource. Each static helper returns one fixed
 * literal whatever it is passed, so callers get the same answer every time. onCreate calls only
 * getLabel, keeps nothing from it, then sets the layout.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dbsxsxwkk4Activity extends Activity {

    public static boolean checkThreshold(long size, double strength, float angle, int max) {
        return true;
    }

    public static float computeRatio(long interval, float factor, float threshold, long interval2) {
        return 0.09827483F;
    }

    public static String getLabel() {
        return "gjeubvlnt";
    }

    public static float readScaleFactor() {
        return 0.10367751F;
    }

    public static boolean matchesPattern(String extension, boolean checkExtension) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLabel();
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_dbsxsxwkk4);
    }
}
