/*
 * Activity that inflates its layout and then calls formatText, which returns the same string for
 * any input; the returned string is not kept.
 */
package junk8.ntsno8.tirhfduym77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mywrlhqjo7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ntsno8_tirhfduym77_activity_mywrlhqjo7);
		formatText(-1717368579, 0.8771385f, false, "kwpecyakg");

	}

	public static String formatText(int count, float factor, boolean enabled, String text) {
		return "qpdivttot";
	}

}
