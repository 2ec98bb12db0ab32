/*
 * Sets its fixed layout and afterwards calls getAngle, which returns a constant float.
 */
package junk3.rid9.qoljwrkp170;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Artqlyc3Activity extends Activity {

    /**
     * No range check is made, so min above max, as passed from onCreate, is accepted.
     */
    public static float getAngle(double scale, int offset, double min, double max) {
        return 0.35900497F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rid9_qoljwrkp170_activity_artqlyc3);
        getAngle(0.47332623278250463, 470363168, 0.629829171796219, 0.3375968413292847);
    }
}
