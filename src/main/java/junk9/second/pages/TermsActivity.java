/*
 * Weighs three fixed strings and a negative weight before showing its layout, through a single
 * static helper.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TermsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String first = "qrceaqp";
        int weight = -6398551;
        String second = "wjrkfxo";
        String third = "gyw";

        weighTerms(first,weight,second,third);

        setContentView(R.layout.junk9_ap8_juucc99_activity_meeac8);

    }

    /**
     * The negative weight and the strings are not read, so null terms give the same result.
     */
    public static double weighTerms(String first, int weight, String second,
                                    String third) {
        return 0.6233125390650444D;
    }
}
