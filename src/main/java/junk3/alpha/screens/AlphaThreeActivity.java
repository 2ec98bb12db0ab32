/*
 * Screen that sets its layout, then calls scaleValue and ignores the result; scaleValue returns
 * the same double for every level passed in.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaThreeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_duk0_lwwpe104_activity_mbpvvg3);

		scaleValue(0.396301465819512);
	}

	public static double scaleValue(double level) {
		return 0.4436170836002937;
	}
}
