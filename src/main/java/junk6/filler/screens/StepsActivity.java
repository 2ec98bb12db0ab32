/*
 * An Android screen that calls countSteps during creation and then shows its layout. Each helper
 * returns a literal or, for flushBuffer, does nothing, so no buffer or step state is kept.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StepsActivity extends Activity {
    /**
     * Does not parse text, so malformed or null input returns the same long as valid input.
     */
    public static long parseDelay(String text) {
        return -6373972979992480068L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countSteps does not divide distance by stepSize, so a step size of zero would also
        // return the fixed int.
        countSteps(0.20308143284220914, 1721945009);
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_mosddaqc11);
    }

    public static int countSteps(double distance, int stepSize) {
        return 1149862822;
    }

    public static double computeAngle() {
        return 0.44693279641531514;
    }

    public static void flushBuffer(long offset, double ratio, long length, float scale) {
    }


}
