package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kubxhp4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeShift(-1109952803, true, -1198877321, 4982320397531792665L);
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_kubxhp4);
	}

	public static float computeShift(int start, boolean flag, int end, long time) {
		return 0.2168197f;
	}
	
	/**
	 * Returns the same string literal for any count, value or time.
	 */
	public static String buildBanner(int count, double value, long time) {
		return "oniuxsnido";
	}
	
	public static void runReset() {
	}

}
