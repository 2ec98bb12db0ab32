/*
 * Shows one screen from its layout; onCreate first calls scaleFactor, whose double result is the
 * same for every pair of ints.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Clipvd8Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(325702350, 307606383);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_clipvd8);
	}

	public static double scaleFactor(int number, int otherNumber) {
		return 0.09496140236493367;
	}
}
