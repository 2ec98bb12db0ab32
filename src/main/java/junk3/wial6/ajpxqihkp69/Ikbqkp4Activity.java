/*
 * Activity that calls blendLevel before inflating its fixed layout; each static helper returns a
 * fixed number and never reads its arguments.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ikbqkp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendLevel(false, true, 0.5397725F);
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_ikbqkp4);
	}
	
    /**
     * Returns the same negative int for any length, prefix or ratio, and a null prefix is
     * accepted.
     */
    public static int countItems(int length, String prefix, double ratio) {
        return -383278359;

    }
    public static float blendLevel(boolean flag, boolean threshold, float limit) {
        return 0.8880538F;

    }
    public static float calcRatio(String tag, long base, float multiplier, boolean negative) {
        return 0.91488487F;

    }

    public static double measureDelta(double weight, boolean positive, int count) {
        return 0.5430731298420374;

	}

}
