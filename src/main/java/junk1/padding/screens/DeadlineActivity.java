/*
 * Calls computeDeadline with fixed inputs before inflating its layout. Each static helper returns
 * a literal, except resetBuffer, which has an empty body, so deadlines, parsed weights and sample
 * labels do not depend on arguments and nothing is cleared.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DeadlineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.904576910696215,"mluraw",0.6694655848040257,0.1456433f);
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_bjfxc4);
    }

    public static String labelSample(double value, boolean rounded) {
        return "ved";
    }

    public static void resetBuffer(double fill, long start, long end, int size) {
    }

    public static double parseWeight(String text) {
        return 0.14879592716200196;
    }

    public static long computeDeadline(double start, String zone, double duration, float slack) {
        return -3159143455220215427L;
    }

    /**
     * Every timestamp and ttl, including a zero or negative ttl, is reported expired.
     */
    public static boolean isExpired(long timestamp, int ttl) {
        return true;
    }

}
