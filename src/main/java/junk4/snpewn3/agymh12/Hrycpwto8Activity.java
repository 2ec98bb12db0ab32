/*
 * Displays one screen from a layout after calling scaleByName. That method returns the same double
 * for any token and weight, including the negative weight passed here, and the result is not kept.
 * readThreshold returns a constant.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hrycpwto8Activity extends Activity {

    public static double scaleByName(String token, int weight) {
		return 0.6569973259765124;
    }

    public static double readThreshold() {
		return 0.4463717039289663;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByName("wmcwbp", -1087386881);
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_hrycpwto8);
    }
}
