/*
 * Describes a mode and then sets its layout; all five static helpers return a constant string or
 * double, independent of their arguments and of one another.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Baocg1Activity extends Activity {
    public static String makeHeader() { return "uoal"; }
    /**
     * Returns the same text whether inclusive is true or false, and for any start and end.
     */
    public static String formatRange(long start, boolean inclusive, long end) { return "wgbxtbumdq"; }
    public static String describeMode(boolean locked, double ratio, int code) { return "edg"; }
    public static double parseWeight(String label) { return 0.988213218395382; }
    public static double weightOf(long id, boolean active, double factor) { return 0.49116980234141017; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(true, 0.6485780644764222, -846788600);
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_baocg1);
    }
}
