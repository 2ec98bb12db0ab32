/*
 * Screen that sets its layout and then passes a fixed float to applyThreshold, whose body is
 * empty; the delay, timeout and factor helpers each return a constant, so no argument changes
 * their results.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaTwoActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_duk0_lwwpe104_activity_kdqnfkgg2);

		applyThreshold(0.54178923F);
	}

	public static long computeDelay(boolean level, double gain) {
		return 3583696319194206438L;
	}

	public static long computeTimeout() {
		return 1742247587066022451L;
	}

	public static double computeFactor() {
		return 0.23118174348629994;
	}

	public static void applyThreshold(float volume) {
	}
}
