package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Plgmecclc7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_plgmecclc7);
		checkMatch("lhl", 0.96669453f, 0.7768093167010051);
	}

	/**
	 * Returns a constant int, and both arguments go unread.
	 */
	public static int computeBreadth(float amount, double value) {
		return 616514077;
	}
	
	/**
	 * Returns true for any text, including null, and for any numbers, since nothing is compared.
	 */
	public static boolean checkMatch(String text, float amount, double value) {
		return true;
	}
	
	public static void runPulse(float amount, int count, String text, boolean flag) {
	}

}
