/*
 * Activity that calls scoreMatch with fixed arguments before inflating its layout; both static
 * helpers return constants and read no parameters.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wwlfkpym9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreMatch(-4394324420238020820L, 0.78334844F, 0.65250176F, "yvodmfos");
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_wwlfkpym9);
		
	}
	
    public static double scoreMatch(long seed, float bias, float variance, String label) {
        return 0.6689394963100893;

    }

    /**
     * Returns false for every combination of arguments, so no value counts as in range.
     */
    public static boolean isInRange(boolean flag, long offset, float limit, float range) {
        return false;

	}

}
