/*
 * An Android screen that calls computeSpan during creation and then shows its layout. The apply
 * helpers have empty bodies, and computeSeed and computeSpan return fixed values without reading
 * any state.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SpanActivity extends Activity {
    public static void applyLabel(String label) {
    }

    public static void applyGain(float gain) {
    }

    public static long computeSeed() {
        return -6447061797811212854L;
    }

    /**
     * Applies nothing: name, weight, size and color are all ignored, and a null color is accepted.
     */
    public static void applyStyle(String name, boolean bold, float size, String color) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeSpan returns the same float for any start, duration, unit and scale. The value is
        // not stored.
        computeSpan(0.6214025f, 6698163234304038206L, "vbwyuuasp", 0.4474396100632142);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_qmcdyse4);
    }

    public static float computeSpan(float start, long duration, String unit, double scale) {
        return 0.23415887f;
    }


}
