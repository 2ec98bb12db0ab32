/*
 * Activity that calls applyFilter before setting its layout. applyFilter does nothing, and the two
 * other static methods return a fixed float and false.
 */
package junk9.by7.pdsdx126;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for tbgkqrh3
 */
public class Tbgkqrh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(0.24150115153792973d, 0.43086898f, "yvihatdrjh", 0.22224599f);
        setContentView(R.layout.junk9_by7_pdsdx126_activity_tbgkqrh3);
    }

    public static float computeBias(int input, float opacity) {
        return 0.20852834f;
    }

    public static void applyFilter(double status, float index, String display, float ttl) {
    }

    /**
     * Returns false for every ready flag and timestamp, so a caller that branches on it always
     * takes the false path.
     */
    public static boolean isVisible(boolean ready, long timestamp) {
        return false;
    }
}
