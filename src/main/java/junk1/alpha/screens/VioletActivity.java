/*
 * Calls an empty crop method on creation and then inflates its layout. The other helpers return
 * fixed answers: the quota check is true for any amount, and the label formatter always returns
 * one fixed string.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class VioletActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyCrop(0.8125935f,1288314127502612734L,0.7360392f, 0.25476587f);
        setContentView(R.layout.junk1_alpha_screens_activity_violet);
    }


    public static boolean hasQuota(long amount) {

        return true;
    }

    public static String formatLabel(int count, double ratio, boolean flag, int otherCount) {

        return "wjv";
    }

    public static void applyCrop(float factor,long amount,float otherFactor, float thirdFactor) {

    }
}
