/*
 * Inflates its fixed layout and then calls getScaleFor; all three static helpers return constants
 * and take no part in building the screen.
 */
package junk3.rmo3.jfasmixfos13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yysqid3Activity extends Activity {

    /**
     * base is not applied to the result.
     */
    public static double getScaleFor(String label, double base) {
        return 0.0334753725377851;
    }

    public static float getDensity() {
        return 0.03997332F;
    }

    public static boolean isOpen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rmo3_jfasmixfos13_activity_yysqid3);
        getScaleFor("emjw", 0.6243869985958341);
    }
}
