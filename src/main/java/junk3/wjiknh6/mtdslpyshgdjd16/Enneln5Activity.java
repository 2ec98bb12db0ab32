/*
 * Activity that calls computeEnergy before inflating its fixed layout; each static helper returns
 * a constant and reads none of its parameters.
 */
package junk3.wjiknh6.mtdslpyshgdjd16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Enneln5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeEnergy(2375804046697410101L, 0.57139456F);
		setContentView(R.layout.junk3_wjiknh6_mtdslpyshgdjd16_activity_enneln5);
	}
	
    /**
     * Returns the same string for any offset, negative or zero included.
     */
    public static String formatTag(long offset) {
        return "xliwaqutan";

    }
    public static float computeEnergy(long factor, float offset) {
        return 0.8792611F;

    }
    public static float scoreBias(int size, boolean threshold) {
        return 0.6664681F;

	}

}
