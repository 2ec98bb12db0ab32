/*
 * Activity that inflates a fixed layout and then calls setThreshold, whose body is empty, so the
 * passed ratio is neither stored nor checked.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jcdiruf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_jcdiruf0);
		setThreshold(0.541294889846146);
	}
	
    public static void setThreshold(double ratio) {

    }
    /**
     * Returns a constant result for any inputs.
     */
    public static double computeOffset(boolean negative, long threshold, double adjust) {
        return 0.28490656185838814;

	}

}
