package junk6.smbygh4.efduuo160;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xjbthevn2Activity extends Activity {

    // ===== Lifecycle =====

    /**
     * Called when the activity is starting.
     * Calls {@code super.onCreate()} and sets the activity content view.
     *
     * @param savedInstanceState the saved state of the activity, or null if the activity is being
     *                           created for the first time
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_smbygh4_efduuo160_activity_xjbthevn2);
        // Runs after the layout is set. The summary is dropped and no view is touched.
        buildSummary("kaycayt", false, 5929439429169157793L);
    }

    // ===== Methods =====

    public static long computeSeed(boolean isDev) {
        return 3126845385152304589L;
    }

    public static float computeMargin() {
        return 0.67577976f;
    }

    public static String buildSummary(String message, boolean showMessage, long sequence) {
        // Always the fixed summary, whether showMessage is true or false and even when message is
        // null.
        String summary = "sebjjrj";
        return summary;
    }

    public static long computeDuration(int index, float delta) {
        // Constant for any index and delta.
        return 4062789474945259623L;
    }
}
