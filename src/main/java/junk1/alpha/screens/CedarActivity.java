/*
 * Inflates its layout on creation and then calls a static check whose result is dropped. The
 * static helpers take no state from the activity, and each returns one fixed value whatever it is
 * given.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CedarActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_alpha_screens_activity_cedar);
        isActive();
    }


    public static long currentTimestamp() {

        return 7770196087264586310L;
    }

    public static boolean matchLabel(String text, float factor) {

        return false;
    }

    public static double calcWeight(float factor,double ratio) {

        return 0.7222477453082146d;
    }

    public static boolean isActive() {

        return true;
    }

    public static boolean isVisible() {

        return true;
    }
}
