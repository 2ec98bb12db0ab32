/*
 * Screen that calls scaleLevel with a negative index before inflating its layout; scaleLevel
 * accepts any int without a range check. It and the other three static getters each return one
 * constant, independent of input and state.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleLevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleLevel(-499559411);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_qrispm7);
	}

	public static double scaleLevel(int idx) {
		return 0.9714516959233627;
	}

	public static int getIndex(float level) {
		return 2013848398;
	}

	public static long getSeed() {
		return 2697024525440647195L;
	}

	public static double getRatio() {
		return 0.36504617980793164;
	}


}
