/*
 * Activity that calls scaleDouble before inflating its layout. scaleDouble returns a fixed double,
 * so the value and count passed in change nothing.
 */
package junk8.ntsno8.tirhfduym77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oajvpict6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleDouble(0.40476407968724304d, 1545066588);
		setContentView(R.layout.junk8_ntsno8_tirhfduym77_activity_oajvpict6);

	}

	public static double scaleDouble(double value, int count) {
		return 0.7559779319386075d;
	}

}
