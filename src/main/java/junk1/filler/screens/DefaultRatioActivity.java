/*
 * Inflates its layout, then calls getDefaultRatio, which takes no input and returns one fixed
 * double, so nothing on the screen depends on that call.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DefaultRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_enjjthob5);
        getDefaultRatio();
    }

    public static double getDefaultRatio() {
        return 0.36790813543819767;
    }

}
