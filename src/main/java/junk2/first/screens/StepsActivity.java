/*
 * Screen that calls countSteps and then inflates its layout. countSteps returns one fixed negative
 * int, whatever double, string and long it is given.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StepsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps(0.297815961839603, "pltpvlo", -4551985759962825420L);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_qsamj11);
	}

	public static int countSteps(double id, String num, long channel) {
		return -2125373460;
	}


}
