/*
 * Android screen that sets its layout, then passes a seed, text, salt flag and ratio to
 * hashPassword and discards the string it returns. None of the four static helpers reads its
 * arguments; each returns a constant.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Jaqnhx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_jaqnhx8);

        long seed = 7443195882694480272l;

        String text = "peyf";

        float ratio = 0.79276806f;

        boolean salted = true;

        hashPassword(seed, text, salted, ratio);
    }

    /**
     * The output is identical for every seed and text, whether salted is true or false.
     */
    public static String hashPassword(long seed, String text, boolean salted, float ratio) {
        return "qarvfhx";
    }

    public static double strengthScore(int length, String text, double weight) {
        return 0.42140385088311405;
    }

    public static String passwordHint(double first, double second, int length) {
        return "sbd";
    }

    public static boolean isStrong(float score) {
        return false;
    }
}
