/*
 * An Activity that sets its layout and then calls toLongFromRatio, which gives the same literal
 * for every ratio passed in.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Itynjs3Activity extends Activity {
    public static long toLongFromRatio(double ratio) { return -9146936467991547670L; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_itynjs3);
        toLongFromRatio(0.8316561120942234);
    }
}
