/*
 * Displays one screen from its layout; sizeValue, capacityValue and opacityFor each return a fixed
 * number whatever their input.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dcmaymiq10Activity extends Activity {
    public static int sizeValue(double value) {
        return 1014038089;
    }

    public static int capacityValue() {
        return 716121166;
    }

    public static float opacityFor(boolean flag) {
        return 0.6060563f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_dcmaymiq10);
        // Runs after the content view is set; opacityFor returns the same float for true or false.
        opacityFor(false);
    }
}
