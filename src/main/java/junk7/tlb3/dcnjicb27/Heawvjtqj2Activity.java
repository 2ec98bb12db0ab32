/*
 * Sets its layout on creation and then calls a ratio helper whose body is empty; the other helpers
 * return constants regardless of their arguments.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Heawvjtqj2Activity extends Activity {
    public static void updateRatio(double ratio, float factor) {}
    /**
     * Reads neither parameter and returns the same float every time.
     */
    public static float scaleFactor(boolean active, float factor) { return 0.40857124F; }
    public static boolean shouldRetry(int iteration, double factor, boolean active, int limit) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_heawvjtqj2);
        updateRatio(0.29020484071614217, 0.19636554F);
    }
}
