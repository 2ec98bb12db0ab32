/*
 * An Android screen that calls isExpired during creation and then shows its layout. All helpers
 * return fixed values: isReady true, isExpired false, plus a fixed float and string.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ExpiryActivity extends Activity {
    public static boolean isReady(long time, float progress) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isExpired does not compare time with deadline. It returns false even though the deadline
        // passed here is negative and earlier than the time.
        isExpired(6811233879360667176L, -2478587675783179186L);
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_jmaqhcu1);
    }

    public static float scaleDepth(float depth, double factor, boolean clamp) {
        return 0.7347147f;
    }

    public static String tagValue(int value, boolean upper, String tag) {
        return "jjdc";
    }

    public static boolean isExpired(long time, long deadline) {
        return false;
    }


}
