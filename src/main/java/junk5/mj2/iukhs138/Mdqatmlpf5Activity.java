/*
 * Shows a fixed layout on creation after one call to a static weight calculation. Both static
 * helpers return a constant for any argument, including a null string.
 */
package junk5.mj2.iukhs138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mdqatmlpf5Activity extends Activity {
    public static double calculateWeight(boolean enabled, String value) {
        return 0.941099422388883;
    }

    public static double calculateRate(long start, int threshold) {
        return 0.25517671596938074;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(true, "ntiah");
        setContentView(R.layout.junk5_mj2_iukhs138_activity_mdqatmlpf5);
    }
}
