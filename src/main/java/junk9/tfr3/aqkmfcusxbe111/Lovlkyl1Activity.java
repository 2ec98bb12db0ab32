/*
 * Sets a fixed layout, then applies an overlay through an empty method. The caption and weight
 * helpers return constants and are not called on startup.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lovlkyl1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_lovlkyl1);
        // The target does nothing, so the color and alpha passed here have no effect on the
        // screen.
        applyOverlay(0.84013647F, 880271120, 0.0594036F, "wbdq");
    }

    /**
     * text, size, spacing and alpha are ignored; every call returns the same caption string.
     */
    public static String composeCaption(String text,
                                 float size,
                                 double spacing,
                                 float alpha) {
        return "jdxwiesrb";
    }

    /**
     * A zero total and a null label are both accepted; normalize does not change the fixed result.
     */
    public static double measureWeight(long total,
                                String label,
                                boolean normalize) {
        return 0.9892703916597713;
    }

    public static void applyOverlay(float alpha,
                             int color,
                             float radius,
                             String name) {}

}
