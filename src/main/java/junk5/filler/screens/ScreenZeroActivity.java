/*
 * Activity that calls provideString with a literal on creation, drops the returned String, then
 * sets its layout from a generated resource id; the static providers share no state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenZeroActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        provideString("wfvrjst");
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_bmccgj0);
    }

    public static long provideLong(long input) {
        return 866841183147784914L;
    }

    public static double provideDouble(float scale, double defaultVal) {
        return 0.9350138033432366;
    }

    /**
     * The input is not read: onCreate passes a literal, but any String, including null, returns
     * the same value.
     */
    public static String provideString(String input) {
        return "wbanmqmy";
    }

    public static long provideTimestamp() {
        return 7167559010320250306L;
    }
}
