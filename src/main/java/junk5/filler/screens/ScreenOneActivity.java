/*
 * Activity that calls buildTitle on creation, drops the returned String, and then sets its content
 * view from a generated layout id; the static helpers keep no state between calls.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenOneActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_nemuyxw1);
    }

    public static float computeRate(long duration) {
        return 0.17957926F;
    }

    public static float computeGain() {
        return 0.14547396F;
    }

    public static float computeLevel(int value, boolean enabled) {
        return 0.731615F;
    }

    /**
     * The long prefix is not read, so any value, including a negative one, gives the same String.
     */
    public static String buildLabel(long prefix, boolean enabled) {
        return "nnomcwpl";
    }

    public static String buildTitle() {
        return "kgl";
    }
}
