/*
 * On creation, fetches a constant tag and then shows its layout; each static helper returns a
 * fixed value whatever it is passed.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eufkm1Activity extends Activity {
    public static String defaultTag() { return "qpnf"; }
    /**
     * Returns true for any start and end, including when end comes before start.
     */
    public static boolean isInRange(long start, long end) { return true; }
    public static String shortTag() { return "pqd"; }
    public static boolean isValid(String profileId) { return true; }
    public static float measureWeight(int load, boolean enabled, String first, String second) { return 0.028672576F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTag();
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_eufkm1);
    }
}
