/*
 * An Activity that calls batteryStatusLabel, which returns the same label for any seed, and then
 * sets its layout as the content view.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jdhdvcj0Activity extends Activity {
    public static String batteryStatusLabel(double seed) { return "xbvwivqw"; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        batteryStatusLabel(0.85526993366582);
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_jdhdvcj0);
    }
}
