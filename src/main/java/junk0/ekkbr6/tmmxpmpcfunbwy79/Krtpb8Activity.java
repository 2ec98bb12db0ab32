/*
 * Shows one screen: onCreate calls recordEvent with fixed arguments, then inflates the layout;
 * both void helpers have empty bodies and normalizeSize returns a constant.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Krtpb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(0.9986348440877357d, false, "nxduc");
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_krtpb8);
    }

    public static void logMetric(double limit, String tag, float baseDelay) {
    }

    public static void recordEvent(double score, boolean active, String code) {
    }

    /**
     * Any rawValue, including zero or negative, maps to the same long.
     */
    public static long normalizeSize(long rawValue) {
        return 69130266711803895L;
    }
}
