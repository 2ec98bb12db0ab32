/*
 * Calls a static helper and then sets its fixed layout. The helpers read none of their parameters.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerNineActivity extends Activity {

    public static float floatValue(int number, boolean flag) {
        return 0.018763304f;
    }

    public static void doNothing() {
    }

    /**
     * Returns the same literal string whatever is passed, null included.
     */
    public static String stringValue(String text, double weight, String otherText, boolean flag) {
        return "ojbj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatValue(-1586090599, false);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_bkdep9);
    }
}
