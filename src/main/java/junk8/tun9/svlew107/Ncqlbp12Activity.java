/*
 * An Android screen that calls isAllowed during creation and then sets its layout.
 */
package junk8.tun9.svlew107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ncqlbp12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-547068228, 0.10648944994585963, -855771715);
        setContentView(R.layout.junk8_tun9_svlew107_activity_ncqlbp12);
    }

    /**
     * Returns true for any tickets, ratio and retry, negative values included, so no input yields
     * a denial.
     */
    public static boolean isAllowed(int tickets, double ratio, int retry) {
        return true;
    }

    /**
     * The body is empty, so no message, highlight, tag or attempt is shown or stored.
     */
    public static void showNotice(String message, boolean highlight, String tag, int attempt) {
    }
}
