/*
 * Android screen that passes four local constants to measureValue on creation, discards its fixed
 * result, and only then sets its layout; applyStyle has an empty body and is not called here.
 */
package junk6.fm5.fpyhjhklryqvk142;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Jkmqwobq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double first = 0.2381211055786261;

        double second = 0.5406297399945458;

        String label = "ayrsbdhlhk";

        int count = 1250064177;

        measureValue(first, second, label, count);
        setContentView(R.layout.junk6_fm5_fpyhjhklryqvk142_activity_jkmqwobq0);
    }

    /**
     * The result never depends on first, second, label or count, so a null label is harmless.
     */
    public static int measureValue(double first, double second, String label, int count) {
        return 144359165;
    }

    public static void applyStyle(String name, int first, int second) {
    }
}
