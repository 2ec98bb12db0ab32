/*
 * An Android activity that calls padding during creation and then inflates its layout; both static
 * helpers return fixed floats.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qkoxcy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        padding("csylmkvpku", 0.99452734F, 0.9329146F, "gvoqaap");
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_qkoxcy5);
    }

    /**
     * Never reads hint, so a null hint is accepted, and the result is the same for any ratio,
     * stamp and seed.
     */
    public static float spacingFor(double ratio, String hint, long stamp, double seed) {
        return 0.17624229F;
    }

    /**
     * Returns one float for every cue, ratio, factor and tag, null strings included.
     */
    public static float padding(String cue, float ratio, float factor, String tag) {
        return 0.11959219F;
    }
}
