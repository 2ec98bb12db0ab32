/*
 * Calls an empty static method on creation, then inflates its layout. The scoring helper returns
 * the same constant for any text, flag or ratios, null text included.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TulipActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveEntry(891327812680303701L,1737774868, "ibu");
        setContentView(R.layout.junk1_alpha_screens_activity_tulip);
    }


    public static void saveEntry(long amount,int count, String text) {

    }

    public static double computeScore(String text, boolean flag, double ratio, double otherRatio) {

        return 0.5547598435586699d;
    }
}
