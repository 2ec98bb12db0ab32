/*
 * Sets its layout on creation and then calls countItems; every static helper here ignores its
 * inputs and either returns a fixed constant or returns without doing anything.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Elxbwgvk1Activity extends Activity {

    public static int countItems(double value, String label, double weight) {
        return 1564196741;
    }

    public static void logEvent(double x, String label) {
    }

    public static double measureSpan(String label, int level) {
        return 0.08500056349468899;
    }

    public static double computeRatio(float base, double x, double y) {
        return 0.5663847640450361;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_elxbwgvk1);
        // countItems returns the same int for any arguments, and that value is not stored.
        countItems(0.31751734748017213, "sswpvsp", 0.21070958888171865);
    }
}
