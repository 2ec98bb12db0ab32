/*
 * Sets a fixed layout on creation after calling cropLabel, which always returns "iotwbj". cropArea
 * returns 0.3897388016911537 whatever ratio or text it gets.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Giwde0Activity extends Activity {

	public static String cropLabel(boolean enabled, double amount, String text) {
		return "iotwbj";
	}

	public static double cropArea(float ratio, String text) {
		return 0.3897388016911537;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		cropLabel(false, 0.6097579904266986, "kqpilimq");

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_giwde0);
	}

}
