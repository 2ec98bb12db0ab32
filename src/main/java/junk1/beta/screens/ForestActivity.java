/*
 * Runs an input check on creation whose result is not used, then inflates its layout. The check
 * accepts every input, including null text and negative counts. The other helpers either return
 * constants or, in the case of logMessage, do nothing, so no call depends on another.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ForestActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput("jxwx",    1560342814, 4751250240120163512L, false);
        setContentView(R.layout.junk1_beta_screens_activity_forest);
    }


    public static boolean validateInput(String text,    int count, long amount,    boolean flag) {

        return true;
    }

    public static float weighValue(    boolean flag,    double ratio,    float factor, String text) {

        return 0.46383983f;
    }

    public static long parseDuration(    float factor, String text,    boolean flag,    long amount) {

        return -2222073397063994626L;
    }

    public static void logMessage(long amount, String text) {

    }

    public static String buildKey(float factor,int count,int otherCount) {

        return "uttidre";
    }
}
