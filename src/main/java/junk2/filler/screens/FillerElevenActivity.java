/*
 * Calls a static helper and then sets a fixed layout. The helpers ignore their inputs and return
 * literals, so nothing varies between launches.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerElevenActivity extends Activity {

    /**
     * Accepts three strings, which may be null, and does nothing with them.
     */
    public static void ignoreStrings(String text, String otherText, String thirdText) {
    }

    public static int intValue(long size, long otherSize, boolean flag) {
        return 100595583;
    }

    public static double doubleValue(float ratio, String text, float otherRatio) {
        return 0.8245132163441524;
    }

    public static boolean booleanValue(int number) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleValue(0.6413313f, "wovtwcwyg", 0.73289007f);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_kfsksnq11);
    }
}
