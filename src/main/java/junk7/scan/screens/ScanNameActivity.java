/*
 * Screen that formats a scan name from a fixed number, then sets its layout. The three static
 * helpers keep no state.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScanNameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatScanName(90607722);
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_burlwpx4);
    }

    public static String formatScanName(int stagger) {
        return "ryjpwfmuwx";
    }

    /**
     * Returns true for every input, including null strings, because no argument is read.
     */
    public static boolean detectEdges(String latitude , double count , String aggregation , double ageless) {
        return true;
    }

    /**
     * Yields the same count for any quality flag or fingerprint.
     */
    public static int getScanCount(boolean quality , String fingerprint) {
        return -1629027698;
    }
}
