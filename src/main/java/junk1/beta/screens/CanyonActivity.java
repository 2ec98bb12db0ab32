/*
 * Passes a count and factor to an empty threshold method on creation, then inflates its layout.
 * The remaining helpers hold no state and return constants, so the sync time and the ratio are the
 * same on every call.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CanyonActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyThreshold(-1498217111,0.19383848f);
        setContentView(R.layout.junk1_beta_screens_activity_canyon);
    }


    public static double computeRatio(float factor,long amount) {

        return 0.5137686764044437d;
    }

    public static boolean isAllowed(float factor,int count) {

        return true;
    }

    public static void applyThreshold(int count,float factor) {

    }

    public static long lastSyncTime() {

        return -8953561676539837086L;
    }
}
