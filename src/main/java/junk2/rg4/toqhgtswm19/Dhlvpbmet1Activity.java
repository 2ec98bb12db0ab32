/*
 * Shows one screen by inflating its layout in onCreate, after a call to measureRatio whose result
 * is dropped. Each static helper ignores its arguments and returns a fixed constant, so none
 * touches state or the view.
 */
package junk2.rg4.toqhgtswm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dhlvpbmet1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio((float)0.48232102, (float)0.42004192);
		setContentView(R.layout.junk2_rg4_toqhgtswm19_activity_dhlvpbmet1);

	}
	public static int computeCode(String first, String second, String third, boolean fourth){return 589537676;}
	public static double scaleFactor(boolean first){return 0.9765688762761898;}
	public static float defaultWeight(){return (float)0.81585026;}
	public static float adjustLevel(double first){return (float)0.5874717;}
	/**
	 * Returns 0.4908993979348849 for any pair of floats, NaN included.
	 */
	public static double measureRatio(float first, float second){return 0.4908993979348849;}
}
