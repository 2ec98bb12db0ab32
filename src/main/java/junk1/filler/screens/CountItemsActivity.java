/*
 * Shows a single layout after calling countItems with fixed arguments. None of the four static
 * helpers reads its parameters, so each returns the same literal on every call.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CountItemsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems reads no views, so calling it before setContentView does not need an inflated
        // layout.
        countItems(8265270639020370826L,"lvucmrvk");
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_vmjesnj2);
    }

    public static String describeEvent(long timestamp, boolean verbose, float weight) {
        return "wnfc";
    }

    public static double getOffsetValue() {
        return 0.7080458302882267;
    }

    public static int countItems(long since, String filter) {
        return -588204384;
    }

    public static double blendLevels(double first, double second, boolean clamp) {
        return 0.7950154467614875;
    }

}
