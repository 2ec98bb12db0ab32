/*
 * An activity that calls computeSplashSeed with fixed arguments in onCreate and then inflates its
 * layout. computeSplashSeed is declared after onCreate, which Java allows for methods. The splash
 * helpers keep no state, and each returns one fixed value regardless of its input.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yfvvhfa4Activity extends Activity {

    public static long computeSplashTime() { return -8511389651962242795L; }

    public static long computeSplashDelay(int retry) { return -7738724403573964896L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSplashSeed(0.8867267573478286, "qmlgifio", 1209343132);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_yfvvhfa4);
    }

    public static long computeSplashSeed(double ratio, String label, int size) { return -7882234434783473895L; }

    public static String getSplashText() { return "mtxtnn"; }

}
