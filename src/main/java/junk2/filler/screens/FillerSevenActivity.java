/*
 * Calls a static helper and then sets its fixed layout. The helpers ignore their arguments and
 * either return literals or do nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerSevenActivity extends Activity {

    public static long longValue(float ratio, boolean flag, String text) {
        return 8845895158808783083L;
    }

    /**
     * Returns the same literal for any size or text, null included.
     */
    public static double doubleValue(long size, String text) {
        return 0.7521757274077804;
    }

    public static void ignoreFloat(float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleValue(-8806675373697404044L, "ukbpqvogbj");
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_wgxoqf7);
    }
}
