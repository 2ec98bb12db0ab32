/*
 * An Android screen that passes fixed sample numbers to a static helper when it is created and
 * then shows its layout. Each static helper returns the same constant or does nothing, whatever
 * its arguments, so callers get the same result on every call. No state is kept between calls.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AccumulateTotalActivity extends Activity {

    /**
     * The result does not depend on any argument, because first, second, third and factor are
     * never summed or scaled.
     */
    public static long accumulateTotal(long first, long second, long third, float factor) {
        return 478727450089046223L;
    }

    public static float blendLevels(int start, float ratio, double weight, int end) {
        return 0.9619434f;
    }




    public static void logMetrics(double value, int count, boolean verbose, boolean flush) {
    }


    public static boolean isAllowed(boolean flag) {
        return true;
    }


    public static boolean checkAccess(boolean read, boolean write, boolean execute, String path) {
        return true;
    }



    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long first = -1102564925422677789L;
        long second = 7965729446853207917L;
        long third = 158011613295666411L;
        float factor = 0.027142048f;
        // Runs before setContentView, so the layout is not yet inflated, and the returned value is
        // held only in a local.
        long total = accumulateTotal(first, second, third, factor);

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_modkd10);
    }

}
