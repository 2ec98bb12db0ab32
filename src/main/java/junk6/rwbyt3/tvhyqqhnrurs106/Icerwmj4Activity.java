package junk6.rwbyt3.tvhyqqhnrurs106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Icerwmj4Activity extends Activity {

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
        // Here the layout is set first. computeDiscount reads no views, so swapping the two lines
        // changes nothing.
        setContentView(R.layout.junk6_rwbyt3_tvhyqqhnrurs106_activity_icerwmj4);
        // The returned double is dropped. It is the same for any key, rate or index.
        computeDiscount("crkbmv", false, 0.1282639119042006, -1413039601);
    }

    // ===== Methods =====

    public static boolean isValid(boolean flag, float prob) {
        // Always true, whatever flag or prob is.
        return true;
    }

    public static double computeDiscount(String key, boolean flag, double rate, int index) {
        return 0.7814542350515937;
    }

    /**
     * Has an empty body, so calling it changes no state for any input.
     */
    public static void updateProgress(float ratio, int steps, long limit, float step) {}

    public static int computeHash(String token, double ratio, long sequence) {
        return -2013110888;
    }

    public static int computeOffset(int epsilon, double ratio) {
        return -843707758;
    }
}
