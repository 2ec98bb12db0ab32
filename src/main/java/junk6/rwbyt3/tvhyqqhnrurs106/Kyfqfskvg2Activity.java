package junk6.rwbyt3.tvhyqqhnrurs106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kyfqfskvg2Activity extends Activity {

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
        // The token is dropped. computeToken gives one constant for any key, sign, sessionId or
        // orphanage.
        computeToken("otqyh", true, 0.7223489f, -5139135980404692566L);
        setContentView(R.layout.junk6_rwbyt3_tvhyqqhnrurs106_activity_kyfqfskvg2);
    }

    // ===== Methods =====

    public static String formatTitle(float ratio, String title, int pid) {
        // The result is always title2, whatever title is passed, null included.
        String title2 = "mjatwd";
        return title2;
    }

    public static long computeToken(String key, boolean sign, float sessionId, long orphanage) {
        return 7580822364162407909L;
    }

}
