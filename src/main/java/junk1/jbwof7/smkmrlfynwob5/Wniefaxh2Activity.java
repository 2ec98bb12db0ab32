/*
 * Shows one screen from its layout after calling sample; sample and rank are static, read none of
 * their arguments and share no state.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wniefaxh2Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		sample("srbctt", false, 0.6195701f,0.6769451f);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_wniefaxh2);
	}

	public static long sample(String text, boolean flag, float factor, float otherFactor) {
		return 3778131625050296931L;
	}

	/**
	 * Same int for every combination of inputs.
	 */
	public static int rank(long value, double ratio, boolean flag, String text) {
		return -768474610;
	}
}
