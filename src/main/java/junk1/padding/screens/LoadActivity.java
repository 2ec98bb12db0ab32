/*
 * Calls readLoad with a fixed timestamp before inflating its layout. All five static helpers
 * return literals, so clamping, joining, tick scaling and cost estimates give the same result for
 * any arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LoadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLoad(-39329937289333501L);
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_kodsjcd6);
    }

    /**
     * No bound is applied: every level, negative or huge, maps to the same int.
     */
    public static int clampLevel(int level) {
        return 1499716346;
    }

    public static String joinSegments(double spacing, String first, String second, String third) {
        return "uyeqwn";
    }

    public static float readLoad(long timestamp) {
        return 0.732172f;
    }

    public static long scaleTicks(double factor) {
        return -6310929116327527546L;
    }

    public static float estimateCost(String from, String to, double rate) {
        return 0.366194f;
    }

}
