/*
 * On creation, asks nextSequence for a value, drops it and inflates the layout. nextSequence keeps
 * no counter, so each call returns the same number, and the other helpers also return fixed
 * values.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FjordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextSequence(0.33739012f,-6776536495966682706L);
        setContentView(R.layout.junk1_beta_screens_activity_fjord);
    }


    public static float scaleFactor(long amount,boolean flag) {

        return 0.5931679f;
    }

    public static boolean isSupported(double ratio) {

        return false;
    }

    public static long nextSequence(float factor,long amount) {

        return -5757949917330236472L;
    }
}
