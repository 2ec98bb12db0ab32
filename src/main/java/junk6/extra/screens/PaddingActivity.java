/*
 * An Android screen that calls applyPadding during creation and then shows its layout.
 * buildMessage returns one fixed string whether or not verbose is set.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PaddingActivity extends Activity {
    public static String buildMessage(boolean verbose) {
        return "ugstqrisuc";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.0016697049f, 0.0050103664f, 578388849);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_uqlgsims12);
    }

    /**
     * The body is empty, so the padding values and flags from onCreate change no view or field.
     */
    public static void applyPadding(float horizontal, float vertical, int flags) {
    }


}
