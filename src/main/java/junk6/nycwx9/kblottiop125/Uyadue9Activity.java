/*
 * Android screen that calls windowLong before inflating its layout; its three static helpers hold
 * no state and each returns one fixed value.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Uyadue9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // windowLong ignores both flags, so swapping them gives the same long.
        windowLong(false, true);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_uyadue9);
    }
    public static long windowLong(boolean active, boolean ready) {
        return 3741334169416552263L;
    }

    public static int pickInt(double seed) {
        return 1164392578;
    }

    public static String bannerText(boolean active, boolean ready, float ratio, int depth) {
        return "qkfoigi";
    }
}
