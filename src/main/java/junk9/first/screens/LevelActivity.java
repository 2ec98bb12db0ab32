/*
 * Calls currentLevel before setContentView on creation, then shows its layout; each static helper
 * ignores its arguments and either returns a constant or does nothing.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set; because currentLevel touches no views, this order is
        // allowed.
        currentLevel();

        setContentView(R.layout.junk9_ag9_gacqlnjnlh47_activity_jmkbu1);

    }

    public static void applyUpdate(long time, double amount, long version, boolean force) {
    }

    public static float readRatio(double value) {
        return 0.4248073F;
    }

    public static int currentLevel() {
        return -603195183;
    }

    public static float measureWeight(String name, String unit, long time,
                                      boolean exact) {
        return 0.6253712F;
    }
}
