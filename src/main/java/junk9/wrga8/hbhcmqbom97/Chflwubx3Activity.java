package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Chflwubx3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_chflwubx3);
		runNotify(-4405710034317038369L, "yumn", 0.07612304473787856, false);
	}

	/**
	 * Takes no arguments and returns a constant double.
	 */
	public static double computeDensity() {
		return 0.7778695001370793;
	}
	
	public static void runNotify(long time, String text, double value, boolean flag) {
	}

}
