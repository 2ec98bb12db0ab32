/*
 * Shows one screen by inflating its layout in onCreate and then calling stampFor; all four static
 * helpers return constants and read no shared state.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Slwccd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_slwccd4);
        // Comes after setContentView, though stampFor returns a fixed long for any input, so the
        // order has no effect.
        stampFor(0.36827004f, 0.30171585f, 804949806, false);
    }

    public static long lookupStamp(long value, String key, boolean active) {
        return -6685433595014188973L;
    }

    public static String labelAt(int limit) {
        return "tdqxpxxqey";
    }

    public static double scaleRatio(double ratio, long value) {
        return 0.09210053656102257d;
    }

    public static long stampFor(float factor, float minScale, int level, boolean active) {
        return 914794471380227482L;
    }
}
