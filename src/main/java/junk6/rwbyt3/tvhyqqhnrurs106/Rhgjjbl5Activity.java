package junk6.rwbyt3.tvhyqqhnrurs106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rhgjjbl5Activity extends Activity {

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
        setContentView(R.layout.junk6_rwbyt3_tvhyqqhnrurs106_activity_rhgjjbl5);
        // Runs after the layout is set. It reads no views and its result is dropped, so the order
        // is free.
        computeDeadline(0.8418358119875424);
    }

    // ===== Methods =====

    public static long computeDeadline(double ratio) {
        // Fixed result for any ratio, NaN included.
        return 5824956147801418250L;
    }
}
