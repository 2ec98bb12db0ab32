/*
 * Calls canPreview during creation and then inflates its layout; all five static methods return
 * fixed values whatever their input.
 */
package junk5.bsn8.hiofnflj10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Etnfokrxy2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the layout is set on the next line either way.
        canPreview(5865624664686224939L, "dyfkhs");
        setContentView(R.layout.junk5_bsn8_hiofnflj10_activity_etnfokrxy2);
    }

    public static boolean isVisible(double opacity, int priority) { return true; }
    public static float previewScale(String profileKey, double baseline) { return 0.108641684F; }
    public static double previewRatio(boolean dynamic, double focusBias, float overlayAlpha, long guideId) { return 0.2963968513114492; }
    public static int previewDepth() { return 565392383; }
    /**
     * Always returns true, so a caller relying on it would never see a preview refused.
     */
    public static boolean canPreview(long languageTag, String notes) { return true; }
}
