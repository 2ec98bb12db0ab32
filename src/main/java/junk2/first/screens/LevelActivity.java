/*
 * Screen that calls adjustLevel before inflating its layout. adjustLevel ignores all four
 * arguments, so every call yields the same float whatever the text, volume, item or angle.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel("ybqqcl", 0.628121508307899, 0.07799637f, 0.9855840464105761);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_hsclyedte5);
	}

	public static float adjustLevel(String text, double volume, float item, double angle) {
		return 0.49027902f;
	}


}
