package junk6.rwbyt3.tvhyqqhnrurs106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Epgmxhjw1Activity extends Activity {

    // ===== Lifecycle =====

    /**
     * Called when the activity is first created.
     * Calls {@code super.onCreate()} and sets the activity content view.
     *
     * @param savedInstanceState the saved state of the activity, or null if the activity is being
     *                           created for the first time
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns false and touches no state, so it can sit before or after
        // setContentView.
        isReady();
        setContentView(R.layout.junk6_rwbyt3_tvhyqqhnrurs106_activity_epgmxhjw1);
    }

    // ===== Methods =====

    public static boolean isReady() {
        return false;
    }

    /**
     * Gives the same rate for any userId, including null, and any jobId.
     */
    public static double computeRate(String userId, boolean isNotification, double jobId) {
        return 0.711518205412286;
    }

    public static int computeCode() {
        // Every call returns the same code.
        return -1963577035;     // the computed code
    }
}
