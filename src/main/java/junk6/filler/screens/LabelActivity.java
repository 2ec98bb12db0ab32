/*
 * An Android screen that inflates its layout and then calls readLabel. The helpers return
 * literals, so the negative maxLength passed here neither truncates anything nor throws.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {
    public static float blendWeights(float from, float to) {
        return 0.7266428f;
    }

    /**
     * Builds nothing from prefix, time, factor or length; the same long comes back for every
     * input.
     */
    public static long buildToken(String prefix, long time, float factor, int length) {
        return 1292395495911674328L;
    }

    public static String readLabel(int id, boolean trimmed, int maxLength) {
        return "vwfhydgy";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_cbukohkjk7);
        readLabel(455723176, false, -302434200);
    }
}
