/*
 * Passes a literal code to adjustCode, drops the result, then shows a fixed layout on creation.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ritxm11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustCode(1581424876);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_ritxm11);
	}
	/**
	 * score2 is ignored; the result is a fixed negative int.
	 */
	public static int adjustCode(int score2) {
		return -1721415173;
	}
}
