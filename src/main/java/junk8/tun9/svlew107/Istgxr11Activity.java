/*
 * An Android activity that sets its layout first and then calls tagOf; the helpers hold no state,
 * so this order has no effect.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Istgxr11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tun9_svlew107_activity_istgxr11);
        tagOf(386774839);
    }

    /**
     * Reports true for every flag, tick, value and score.
     */
    public static boolean isPinned(boolean flag, long tick, float value, float score) {
        return true;
    }

    /**
     * Returns the same string for every index, negative ones included.
     */
    public static String tagOf(int index) {
        return "ncp";
    }
}
