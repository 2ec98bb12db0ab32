/*
 * Shows one screen: onCreate calls mixLevels and then inflates its layout; the other four static
 * helpers are not called here, and all five return fixed values.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oiahq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(1822815378, 1661882793);
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_oiahq3);
    }

    public static float defaultGamma() {
        return 0.79200536f;
    }

    /**
     * Gives the same float whatever the order or size of first and second.
     */
    public static float mixLevels(int first, int second) {
        return 0.86090386f;
    }

    public static double baseDensity() {
        return 0.8326579104719848d;
    }

    public static String describeDensity(double threshold) {
        return "ofq";
    }

    public static String normalizeName(String tag) {
        return "coxbdkycs";
    }
}
