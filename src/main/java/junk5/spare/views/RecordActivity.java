/*
 * An activity that calls storeRecord during creation and then sets its layout; the static helpers
 * keep no state, so nothing passed in is retained.
 */
package junk5.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord("ayastsej", -133222345455709003L);
        setContentView(R.layout.junk5_kisu8_yqtgwwlb20_activity_atrxf2);
    }

    public static void storeRecord(String label, long salt) {
    }

    /**
     * Score is 0.39161068f for any key, step, factor or weight.
     */
    public static float evaluateScore(String key, long step, double factor, int weight) {
        return 0.39161068f;
    }

    public static String describeItem(String label, double factor) {
        return "vxjryl";
    }
}
