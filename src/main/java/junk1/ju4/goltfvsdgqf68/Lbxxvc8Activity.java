/*
 * An Android screen that calls updateBounds, an empty method, before inflating its layout;
 * calculateFactor and readDeadline return constants.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lbxxvc8Activity extends Activity {

    public static void updateBounds(float local, float c) {
    }

    /**
     * Gives the same result for any key, null included, and for either flag.
     */
    public static double calculateFactor(boolean tryRobOutlier, String key) {
        return 0.3728975911466835;
    }

    public static long readDeadline() {
        return 1319645705423678847L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(0.9058677f, 0.53026474f);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_lbxxvc8);
    }

}
