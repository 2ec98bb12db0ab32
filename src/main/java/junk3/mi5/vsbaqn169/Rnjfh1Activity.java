/*
 * An Activity that calls appSortWeight with a negative score before setting its layout. The app
 * list helpers return fixed hashes, tokens and weights, and refreshAppList has an empty body.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rnjfh1Activity extends Activity {
    public static long appListHash(long seed, long diff, int mode, double pad) { 
        return 3516271279632623997L; 
    }
    public static long appListToken(boolean reload, boolean ascending) { 
        return 8042509707765736562L; 
    }
    public static void refreshAppList(double sysRatio, float salt) { 
    }
    public static float appSortWeight(int score) { return 0.020071745F; }
    /**
     * Answers false for every ratio, so this helper reports no app as a system app.
     */
    public static boolean isAppSystem(double sysRatio) { return false; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        appSortWeight(-257939499);
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_rnjfh1);
    }
}
