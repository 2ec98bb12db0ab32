/*
 * Sets this screen's layout and then calls weightedAverage. The five helpers hold no state and
 * return hard-coded numbers or booleans, whatever they are given, so no result depends on the
 * inputs.
 */
package junk0.jlptx5.rpvgh1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vmlfqh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jlptx5_rpvgh1_activity_vmlfqh6);
        weightedAverage(0.7791556f, true);
    }
    public static long computeBonus(float labelArg, double fromArg) { return 6455303369322907626L; }
    public static int rankOf(int createdArg, boolean dataVal, float fromVal) { return 958088612; }
    /**
     * Returns false for every input, including NaN limits.
     */
    public static boolean passesThreshold(double labelVal, float idArg, float limitVal) { return false; }
    public static double weightedAverage(float countVal, boolean updatedVal) { return 0.7208025958569126; }
    public static double baseline() { return 0.18298451851530118; }
}
