/*
 * Activity that displays a fixed layout and calls one of five static helpers, each of which
 * returns a constant or does nothing, independent of its arguments.
 */
package junk8.ve1.kedhhhuuppnva73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Srcqdlrla1Activity extends Activity {

    public static String avatarLabel(double a, double b, int c, int d) {
        return "ieivgqcnmq";
    }

    public static long lastSyncTime() {
        return -415606617608005090L;
    }

    public static void updateBadge(double a, long b) {
    }

    /**
     * Returns false for every input, so the call in onCreate after setContentView has no effect on
     * the activity.
     */
    public static boolean isExpired(long a) {
        return false;
    }

    public static String displayName(float a, float b, int c) {
        return "cmrqqqv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ve1_kedhhhuuppnva73_activity_srcqdlrla1);
        isExpired(2742362488035436875L);
    }
}
