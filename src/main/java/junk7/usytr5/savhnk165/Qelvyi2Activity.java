/*
 * onCreate only sets the layout; the three static helpers each return one constant, so
 * compareNames reports the same order for any pair of names and flags.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qelvyi2Activity extends Activity {
    public static float toFraction(double value) { return 0.015926719F; }
    public static float levelScale(int level) { return 0.14830095F; }
    public static int compareNames(String first, String second, int flags) { return -1218120990; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_qelvyi2);
    }
}
