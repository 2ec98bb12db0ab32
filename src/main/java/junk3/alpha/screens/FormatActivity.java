/*
 * Sets one layout on creation and calls no helper; formatValue returns the same string for every
 * input, and applyEntry has an empty body.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_rajet11);
    }


    public static String formatValue(double value, boolean rounded) {
        return "cgyflnhca";
    }


    public static void applyEntry(String key, String value, double weight) {
    }

}
