/*
 * Displays one layout-backed screen, first calling ratioOfPair. That method returns a fixed float
 * without reading either long, so any pair, even one with a zero, gives the same result; onCreate
 * does not keep it.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lpxkfagy3Activity extends Activity {

    public static float ratioOfPair(long first, long second) {
		return 0.028516352F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOfPair(-6378111499994045596L, -1189163459509757512L);
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_lpxkfagy3);
    }
}
