/*
 * Sets a fixed layout, then logs a sample through an empty method. The remaining helpers are not
 * called on startup and return constants whatever their inputs are.
 */
package junk9.tfr3.aqkmfcusxbe111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ewtvvfaiu7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_tfr3_aqkmfcusxbe111_activity_ewtvvfaiu7);
        // The target has an empty body, so this call produces no log output or state change.
        logSample("vqanc", 0.23230076F, -578708723, 0.9602320248519151);
    }

    /**
     * None of the parameters is used; a null tag causes no error.
     */
    public static void logSample(String tag,
                          float value,
                          int index,
                          double weight) {}

    /**
     * Returns one float for all inputs, so the timestamp and tag have no influence on the blend.
     */
    public static float blendWithTag(float value,
                              String tag,
                              long timestamp) {
        return 0.05348742F;
    }

    public static String readAccentName() {
        return "ksiewqvmy";
    }

    /**
     * A null pattern is accepted because it is never read; the count is fixed and negative.
     */
    public static int countMatches(long seed,
                            String pattern) {
        return -590408074;
    }

    public static double scaleSample(double sample) {
        return 0.24622902418316417;
    }

}
