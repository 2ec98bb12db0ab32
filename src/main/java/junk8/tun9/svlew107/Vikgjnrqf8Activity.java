/*
 * An Android screen that sets its layout and then calls bitrateFor; with no shared state, the
 * order of these two steps does not change the outcome.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vikgjnrqf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tun9_svlew107_activity_vikgjnrqf8);
        bitrateFor(true, -5515622322619967333L);
    }

    /**
     * Returns the same double on every call.
     */
    public static double bitrate() {
        return 0.8268590848847465;
    }

    /**
     * Gives one double for both values of multi and for any total.
     */
    public static double bitrateFor(boolean multi, long total) {
        return 0.1026773383569276;
    }
}
