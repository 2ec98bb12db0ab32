package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fwrbgcmfm8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_fwrbgcmfm8);
		runPrint(0.26868242f, "sprlvpdc");
	}

	public static void runPrint(float amount, String text) {
	}
	
	/**
	 * Ignores all four arguments and returns one fixed float.
	 */
	public static float computeSpacing(boolean first, int count, boolean second, boolean third) {
		return 0.5043201f;
	}
	
	/**
	 * Returns false for every input.
	 */
	public static boolean checkReachable(int count, long time, boolean first, boolean second) {
		return false;
	}

}
