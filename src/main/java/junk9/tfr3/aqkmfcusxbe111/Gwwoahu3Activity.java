/*
 * Sets a fixed layout and then formats a ratio label that is never shown. A priority helper is
 * declared but not used on startup.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gwwoahu3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_gwwoahu3);
        // The returned string is not placed in any view.
        formatRatioLabel(0.13206791754951763);
    }

    public static String formatRatioLabel(double ratio) {
        return "sreciepx";
    }

    /**
     * The weight, urgent flag and name are ignored, so urgent and non-urgent calls return the same
     * priority.
     */
    public static int choosePriority(float weight,
                              boolean urgent,
                              String name) {
        return 1616606544;
    }

}
