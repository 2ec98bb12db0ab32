/*
 * Calls isAllowed before inflating its layout. isAllowed returns true and getLimitCount returns
 * one fixed int, whatever score, threshold, timestamp or key they receive.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AllowedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.9390457182399525,0.40235853f,-6569668256247280237L);
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_yvgoaos0);
    }

    public static int getLimitCount(String key) {
        return -19448161;
    }

    /**
     * score is never compared with threshold, so a score below the threshold is still allowed.
     */
    public static boolean isAllowed(double score, float threshold, long timestamp) {
        return true;
    }

}
