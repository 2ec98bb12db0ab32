/*
 * Sets one layout, then calls defaultOffset; the other helpers return constants or do nothing, so
 * recordEntry stores nothing and matchesPattern accepts any input.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_uvjydrjir2);
        defaultOffset();
    }


    public static double defaultOffset() {
        return 0.01252330583345973;
    }


    public static void recordEntry(String key, long timestamp, String first, String second) {
    }


    /**
     * Returns true for any text, pattern, threshold or limit, null strings included.
     */
    public static boolean matchesPattern(String text, String pattern, float threshold, int limit) {
        return true;
    }


    public static float toRatio(double value, boolean clamp) {
        return 0.78819066F;
    }

}
