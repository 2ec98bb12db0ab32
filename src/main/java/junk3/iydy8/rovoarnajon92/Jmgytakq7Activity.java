/*
 * An Activity that calls fallbackTimestamp before setting its layout. Each static helper returns
 * one fixed literal, so the timestamps, the export name and the code never vary with their
 * arguments.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jmgytakq7Activity extends Activity {
    public static long baseTimestamp() { return -5152113197957255350L; }
    public static long fallbackTimestamp() { return -7303652425170338254L; }
    /**
     * Neither flag nor fallback changes the result, and a null fallback cannot fail here because
     * the parameter is never read.
     */
    public static long timestampForFlag(boolean flag, String fallback, boolean enabled) {
        return 3092190649857912338L;
    }
    public static String formatExportName(String prefix, boolean horizontal, String suffix, boolean flip) {
        return "duivgmd";
    }
    public static int codeForFlagLong(boolean flag, long value) {
        return 416283239;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        fallbackTimestamp();
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_jmgytakq7);
    }
}
