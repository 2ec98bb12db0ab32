/*
 * Screen that calls matchPattern and then inflates its layout. matchPattern returns true for any
 * input, including a null code, since it never reads its parameters.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PatternActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchPattern("knmfjw", 0.25520694f, 7676276508309259283L);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_xspvlyhvu8);
	}

	public static boolean matchPattern(String code, float factor, long item) {
		return true;
	}


}
