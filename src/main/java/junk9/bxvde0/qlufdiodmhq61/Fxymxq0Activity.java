/*
 * Activity that inflates its layout and then calls a static helper. All four static methods return
 * fixed values and share no fields, so they may be called in any order.
 */
package junk9.bxvde0.qlufdiodmhq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for fxymxq0
 */
public class Fxymxq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bxvde0_qlufdiodmhq61_activity_fxymxq0);
        // Runs after setContentView. The returned double is discarded, so moving the call earlier
        // changes nothing.
        computeHash(854854423659487284L, -1_515_443_992, 3_219_687_589_827_913_949L, "crll");
    }

    public static double computeHash(long seed, int config, long salt, String input) {
        return 0.9292720126735334d;
    }

    public static boolean isReady() {
        return true;
    }

    public static float getScale() {
        return 0.120884f;
    }

    public static float measureRatio(boolean visible, float size, boolean active, int flags) {
        return 0.9329072f;
    }
}
