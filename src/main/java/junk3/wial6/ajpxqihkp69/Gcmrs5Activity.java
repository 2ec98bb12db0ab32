/*
 * Activity that only inflates a fixed layout; each of its static helpers returns a constant
 * without reading its arguments.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gcmrs5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_gcmrs5);
		
	}
	
    public static String describeLabel() {
        return "hfjh";

    }
    public static double computeWeight(int count, String text, double factor) {
        return 0.2940167694775211;

    }
    /**
     * Never reads text, so a null or empty string still yields true, and threshold has no effect.
     */
    public static boolean isValidLabel(String text, float threshold) {
        return true;

    }

    public static boolean checkBounds(boolean flag, boolean enabled, double level, float factor) {
        return false;

	}

}
