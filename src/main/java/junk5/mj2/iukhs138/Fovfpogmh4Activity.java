/*
 * Shows a fixed layout on creation after a call to a static duration getter. Each of the four
 * static helpers ignores its arguments and returns a single constant.
 */
package junk5.mj2.iukhs138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fovfpogmh4Activity extends Activity {
    /**
     * Gives the same long for every seed, timestamp, flag and value, so any two calls yield equal
     * ids.
     */
    public static long buildId(int seed, String timestamp, boolean flag, long value) {
        return -4264391599928711116L;
    }

    public static int buildHash(int factor, float length, double offset, String name) {
        return 478663236;
    }

    public static float measureValue(double weight, boolean flag, int index, double total) {
        return 0.8098669f;
    }

    public static long getDuration(boolean enabled) {
        return -8133100056620112487L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(false);
        setContentView(R.layout.junk5_mj2_iukhs138_activity_fovfpogmh4);
    }
}
