/*
 * Shows one layout as an activity screen, then calls readLabelScore; each static method here
 * returns a fixed literal whatever its arguments are.
 */
package junk9.tumyf4.auojnv14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cotamgmh4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_tumyf4_auojnv14_activity_cotamgmh4);
		// This runs after the layout is set, and the returned double is discarded, so the screen
		// does not change.
		readLabelScore("nmu");
	}

	public static float computeWeight(double x, double y, double z) {
		return 0.6028756f;
	}
	
	public static int computeCode(long time) {
		return 837373863;
	}
	
	public static int computeRatio(boolean flag, double value, float amount) {
		return -1526996560;
	}
	
	public static double readLabelScore(String text) {
		return 0.8988162176147838;
	}

}
