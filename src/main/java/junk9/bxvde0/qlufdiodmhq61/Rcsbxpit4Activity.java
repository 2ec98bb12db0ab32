/*
 * Activity that calls one static helper and then sets its layout. The five static methods each
 * return a fixed boolean, long or string, ignore their arguments and share no fields.
 */
package junk9.bxvde0.qlufdiodmhq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for rcsbxpit4
 */
public class Rcsbxpit4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long literal needs its L suffix because it exceeds the int range. The returned stamp
        // is dropped.
        computeStamp(false, 0.8989160164257433d, 3468004320419826788L);
        setContentView(R.layout.junk9_bxvde0_qlufdiodmhq61_activity_rcsbxpit4);
    }

    /**
     * Returns false whatever config and step are.
     */
    public static boolean testRange(double config, int step) {
        return false;
    }

    public static long computeStamp(boolean cached, double factor, long rows) {
        return -9138351269806923232L;
    }

    public static String buildTag(boolean flag, long value, double opacity) {
        return "hjbjsm";
    }

    public static boolean checkLimits(boolean locked, long ttl, float anchor, float gamma) {
        return true;
    }

    public static String describeState(int speed, boolean visible, String status, float margin) {
        return "qfmdtgo";
    }
}
