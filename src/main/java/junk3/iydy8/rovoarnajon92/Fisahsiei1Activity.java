/*
 * An Activity whose onCreate calls defaultRatio before setting its layout. The three static
 * helpers return fixed values, and both validators answer true for any input.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fisahsiei1Activity extends Activity {
    public static boolean isLongInRange(long value, int span) { return true; }
    public static boolean validateTextRatio(String text, double ratio, boolean strict) { return true; }
    public static double defaultRatio() { return 0.5074368662986865; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        defaultRatio();
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_fisahsiei1);
    }
}
