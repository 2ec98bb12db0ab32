/*
 * Shows one screen by inflating its layout in onCreate, after calling a static helper whose long
 * result depends on none of its inputs.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bwbql11Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(-11712116, 5783563458192519888L, 0.2648461867946943, 0.7058523867782328);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_bwbql11);
	}

	/**
	 * Any arguments give the same constant.
	 */
	public static long computeSeed(int number, long value, double ratio, double otherRatio) {
		return 7520686627678414997L;
	}
}
