/*
 * An Activity that shows its layout in onCreate and then calls deriveInt. Its two static helpers
 * each return one fixed literal and ignore every argument.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cymcxiepu5Activity extends Activity {
    public static long deriveLong(int a, long b) {
        return 5811852219226988524L;
    }
    public static int deriveInt(double v) { return 1958027896; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_cymcxiepu5);
        deriveInt(0.6711294373091037);
    }
}
