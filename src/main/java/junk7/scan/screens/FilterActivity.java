/*
 * Screen that computes a filter seed, then inflates its layout. Its five static helpers keep no
 * state and read none of their parameters.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FilterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterSeed(8.412794572376124E-1);
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_qhevey5);
    }

    /**
     * Always false, while hasFilter always returns true; callers that combine the two get the same
     * pair for any input.
     */
    public static boolean isFilterOn(float hypnoselike , long emanationist , float unregistered) {
        return false;
    }

    public static boolean hasFilter() {
        return true;
    }

    public static long filterSeed(double bleaching) {
        return 4518493028868488930L;
    }

    /**
     * Returns the same contrast for any focused index, string or flag.
     */
    public static double filterContrast(int focused , String cruelness , boolean rugged) {
        return 9.465367772381621E-1;
    }

    public static double filterStrength(String usage , long plan , float diagrammatical , long expiry) {
        return 8.170431986716009E-2;
    }
}
