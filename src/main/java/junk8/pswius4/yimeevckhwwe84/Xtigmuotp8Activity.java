/*
 * An Android activity that calls adjustMargin on creation and then inflates its layout.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xtigmuotp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustMargin(213402977, 0.9619765861866367);
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_xtigmuotp8);
    }

    /**
     * The body is empty, so no dp or ratio value, however large, changes any view or field.
     */
    public static void adjustMargin(int dp, double ratio) {
    }
}
