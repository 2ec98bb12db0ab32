/*
 * Sets a fixed layout on creation and calls neither helper. aboutWeight returns 0.5451220706143
 * and aboutScale 0.7519853, whatever amounts, limits, sizes or flags they get.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xtoccyuy8Activity extends Activity {

	public static double aboutWeight(double amount, boolean enabled, double limit) {
		return 0.5451220706143;
	}

	public static float aboutScale(float width, boolean enabled, double amount, float height) {
		return 0.7519853F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_xtoccyuy8);
	}

}
