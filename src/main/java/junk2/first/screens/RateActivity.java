/*
 * Screen that inflates its layout first and then calls readRate, which takes no input and returns
 * one fixed double.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_gfggbcys10);
		readRate();
	}

	public static double readRate() {
		return 0.24025189091310484;
	}


}
