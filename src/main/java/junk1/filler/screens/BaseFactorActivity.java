/*
 * An activity that calls getBaseFactor before inflating its layout. Its two static helpers ignore
 * their arguments and each returns a fixed literal.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BaseFactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseFactor(true);
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_sendbx8);
    }

    /**
     * The same double comes back whether precise is true or false.
     */
    public static double getBaseFactor(boolean precise) {
        return 0.007885383623318032;
    }

    public static float pickWeight(String key, boolean fallback, String defaultKey) {
        return 0.37111586f;
    }

}
