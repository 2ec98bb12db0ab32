/*
 * On creation, calls a static index picker, ignores its result and inflates the layout. Every
 * static helper returns a constant regardless of its arguments, so callers get the same result for
 * any input, including negative counts or a null string.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CloverActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false,-827120661);
        setContentView(R.layout.junk1_alpha_screens_activity_clover);
    }


    public static float adjustRate(double ratio,int count) {

        return 0.15862119f;
    }

    public static float blendLevel(float factor,boolean flag) {

        return 0.20232773f;
    }

    public static long readDuration(float factor) {

        return 1892705802802652986L;
    }

    public static int pickIndex(boolean flag,int count) {

        return -1912896689;
    }

    public static boolean verifyToken(String text,boolean flag,boolean otherFlag,long amount) {

        return true;
    }
}
