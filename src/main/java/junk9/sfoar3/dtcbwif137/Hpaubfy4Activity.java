/*
 * Creates the screen from a fixed layout after one call to a lookup helper that returns a constant
 * int whatever it is passed.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hpaubfy4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resolveCodeValue("qmsbvfgt", 0.7302048438930481, -1821247822, 6250292739373677216L);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_hpaubfy4);
    }

    /**
     * None of the four parameters is read, so a null code string throws nothing and any factor,
     * index or seed gives the same result.
     */
    public static int resolveCodeValue(String code,
                                double factor,
                                int index,
                                long seed) {
        return -1901288035;
    }

}
