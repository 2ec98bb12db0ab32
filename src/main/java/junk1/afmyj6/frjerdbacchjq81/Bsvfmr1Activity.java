/*
 * Calls getResults, which returns a fixed long regardless of delta, then inflates this screen's
 * layout; the return value is dropped.
 */
package junk1.afmyj6.frjerdbacchjq81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bsvfmr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getResults(0.6771317880608172);
        setContentView(R.layout.junk1_afmyj6_frjerdbacchjq81_activity_bsvfmr1);
    }

    public static long getResults(double delta) { return 6651393383571828658L; }

}
