package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bcxbvb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(767196798, -5236502514107116896L, "pfnfitkj", 749726631);
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_bcxbvb4);
    }

    /**
     * Every method here returns a fixed value whatever its inputs are, and null strings are never
     * read.
     */
    public static double computeOffset(float base, float top, boolean flip, double bias) {
        return 0.9599970550218515;
    }

    public static float scaleFactor(int size) {
        return 0.3970179F;
    }

    public static double weightValue(long seed, int mode) {
        return 0.4863478847234749;
    }

    /**
     * Ignores all four arguments and always returns the same constant, so the call in onCreate has
     * no effect.
     */
    public static float measureRatio(int slot, long count, String message, int mode) {
        return 0.032627165F;
    }

    public static String formatCaption(float ratio, boolean force, boolean next) {
        return "oulgywhn";
    }

}
