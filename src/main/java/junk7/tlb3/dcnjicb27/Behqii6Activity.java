/*
 * An Activity whose onCreate calls a scoring helper and then shows its own layout; both static
 * helpers return fixed values and hold no state.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Behqii6Activity extends Activity {
    /**
     * Returns the same double for any base value, token, campaign code and retry count, so callers
     * get identical results whatever they pass.
     */
    public static double computeScore(double baseValue, String token, String campaignCode, int retryCount) { return 0.03984818524803424; }
    public static String label() { return "ctcne"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.10315858462052097, "gbxfng", "dquvcctgmw", 1076911566);
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_behqii6);
    }
}
