/*
 * Activity that calls normalize before inflating its fixed layout; each static helper returns a
 * constant and reads none of its parameters.
 */
package junk3.wjiknh6.mtdslpyshgdjd16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ubplh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalize(0.015053353650759327d);
		setContentView(R.layout.junk3_wjiknh6_mtdslpyshgdjd16_activity_ubplh3);
	}
	
    /**
     * Returns true for every step and threshold, zero or negative included.
     */
    public static boolean isStable(float step, long threshold) {
        return true;

    }
    public static float normalize(double base) {
        return 0.8119062F;

    }
    public static float fallbackScale(boolean flag) {
        return 0.48766196F;

	}

}
