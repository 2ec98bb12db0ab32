/*
 * Screen that only sets its layout. Its two static export helpers are not called here and return
 * fixed values whatever they are passed.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ExportActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_jqqhxdok6);
    }

    /**
     * Reports false for every input, so a caller that checks it before exporting never exports.
     */
    public static boolean canExport(double naruto , int platter) {
        return false;
    }

    public static double exportRatio(String latitude , double count , float episodic , boolean alabamian) {
        return 6.795411338740353E-1;
    }
}
