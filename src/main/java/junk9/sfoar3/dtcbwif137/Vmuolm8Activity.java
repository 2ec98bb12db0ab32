/*
 * Sets a fixed layout, then builds a label that is not shown. The helpers return fixed strings or
 * do nothing, whatever their inputs are.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vmuolm8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_vmuolm8);
        // The returned string is not assigned to any view, so the screen comes only from the
        // layout.
        buildLabelText(true, 0.06462838379805558);
    }

    /**
     * Has an empty body; null key or value cause no error and nothing is recorded.
     */
    public static void recordEntry(boolean enabled,
                            String key,
                            String value,
                            long timestamp) {}

    /**
     * The uppercase flag and value are ignored; every call returns the same literal string.
     */
    public static String buildLabelText(boolean uppercase,
                                 double value) {
        return "tedbgo";
    }

    public static String getDefaultTitle() {
        return "nvelkfhqk";
    }

}
