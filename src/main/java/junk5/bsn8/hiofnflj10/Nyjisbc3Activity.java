/*
 * Calls cropSteps during creation and then inflates its layout; each of the four crop helpers
 * returns one constant and ignores its parameters.
 */
package junk5.bsn8.hiofnflj10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nyjisbc3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is dropped, so the negative sampleCount and input values passed here lead
        // to no checks and no failures.
        cropSteps(0.47319388336750645, -172475923, -6124073963117212589L, -1517964015);
        setContentView(R.layout.junk5_bsn8_hiofnflj10_activity_nyjisbc3);
    }

    public static int cropWidth(double targetX, String formatName, boolean success, float jitterMax) { return 1852547187; }
    public static long cropOffset(double frameRate, String grid, long size, float scale) { return 8128530250670176094L; }
    /**
     * Returns -344375276 for any strideMax, sampleCount, offset or input, including zero or
     * negative counts.
     */
    public static int cropSteps(double strideMax, int sampleCount, long offset, int input) { return -344375276; }
    public static long cropArea(int scoreHash, float rate, int recommendedId, double sampleCount) { return 6471250733995062742L; }
}
