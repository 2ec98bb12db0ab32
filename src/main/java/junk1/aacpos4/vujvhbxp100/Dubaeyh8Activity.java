/*
 * Inflates this screen's layout in onCreate and then calls getOffset with a fixed long, dropping
 * the result. Each static helper ignores its parameters and returns a literal, so none of them
 * depends on another or on shared state.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dubaeyh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_dubaeyh8);
        getOffset(7498033602697652679L);
    }

    public static long getAlpha(int index) { return -7803818556579528502L; }

    public static double applyLimit(String tag, float weight, long offset, boolean flag) { return 0.107973246591336; }

    public static int getOffset(long alpha) { return 2054475519; }

    public static long getWeight(String tag, long alpha) { return -4637360680103361260L; }

    public static double getSize(double delta, double mode, double scale) { return 0.8586873468463053; }

}
