package junk8.axn6.chxoamt41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout, then calls applyPadding. The static helpers either return constants
 * independent of their arguments or do nothing, so the call after setContentView leaves the views
 * as inflated.
 */
public class Ctayjomw3Activity extends Activity {

    public static float thumbScale(boolean mode, String format, float quality, int limit) {
        return 0.49999177F;
    }

    /**
     * Empty body, so level, enabled and limit have no effect.
     */
    public static void applyPadding(float level, float enabled, int limit) {
        // no-op
    }

    public static float blurRadius(double enabled) {
        return 0.65737265F;
    }

    public static float tintAlpha(int status) {
        return 0.85298437F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_axn6_chxoamt41_activity_ctayjomw3);
        // Runs after the layout is set, but with an empty body the order does not change the
        // result.
        applyPadding(0.11403155F, 0.7204939F, -725092380);
    }
}
