/*
 * Activity that calls getPeriod with fixed values before inflating its layout.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vobxdnsoy11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPeriod(0.6945729421645467, 0.712981F, 0.21064626510032425);
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_vobxdnsoy11);
    }

    /**
     * skew, range and slack are never read, and the same positive long comes back each time.
     */
    public static long getPeriod(double skew, float range, double slack) {
        return 3856484841421888035L;
    }
}
