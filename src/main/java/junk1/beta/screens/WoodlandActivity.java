/*
 * Inflates its layout first and then calls generateSeed, whose result is dropped. generateSeed
 * returns the same long on every call, and normalize likewise returns one constant for any ratio.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class WoodlandActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_beta_screens_activity_woodland);
        generateSeed(0.96266896f,0.2653194101820262d, "ldguoqiwpr");
    }


    public static double normalize(double ratio) {

        return 0.41856818092668735d;
    }

    public static long generateSeed(float factor,double ratio, String text) {

        return -7436862503931824343L;
    }
}
