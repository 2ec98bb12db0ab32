/*
 * An Android screen that calls sizeRatio during onCreate and then inflates its layout; each of its
 * three helpers returns a constant.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ljrwl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeRatio("bexasw");
        setContentView(R.layout.junk8_tun9_svlew107_activity_ljrwl0);
    }

    /**
     * Never reads tag, so null and empty tags give the same float.
     */
    public static float lengthOf(String tag) {
        return 0.10012108F;
    }

    /**
     * Returns one int for every delta.
     */
    public static int slotFor(long delta) {
        return 992282527;
    }

    /**
     * Returns a fixed double whatever topic is.
     */
    public static double sizeRatio(String topic) {
        return 0.10483479051751987;
    }
}
