/*
 * Android screen whose onCreate calls outboxLabel with two floats and a count, drops the string it
 * returns, and then sets its layout. Every static outbox helper returns a fixed value and ignores
 * its parameters.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oxyobse1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float first = 0.87544584f;

        float second = 0.84848434f;

        int count = -717345127;

        outboxLabel(first, second, count);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_oxyobse1);
    }

    public static double outboxRatio(float ratio, boolean enabled) {
        return 0.7353444950009721;
    }

    public static int outboxCount(String label, float first, int count, float second) {
        return 1187693515;
    }

    /**
     * attempt does not scale the delay; each attempt, zero or large, gives the same double.
     */
    public static double outboxDelay(boolean enabled, int attempt) {
        return 0.19529003759529395;
    }

    public static String outboxLabel(float first, float second, int count) {
        return "qeyqo";
    }

    public static String outboxStatus(double value) {
        return "jcok";
    }
}
