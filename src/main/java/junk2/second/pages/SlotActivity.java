/*
 * Screen that calls pickSlot with a negative amount before inflating its layout. pickSlot,
 * findWeight and rateSample each return a constant regardless of input, while clearBuffer and
 * logMessage have empty bodies and change nothing.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SlotActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickSlot(true, -1803015084);
		setContentView(R.layout.junk2_hp8_kdqru108_activity_deeth6);
	}

	public static int pickSlot(boolean status, int amount) {
		return 901753338;
	}

	public static long findWeight(int offset, double start) {
		return 8177123408424527820L;
	}

	public static void clearBuffer(long time) {
	}

	public static void logMessage(String info) {
	}

	public static float rateSample(long name, String volume, String key) {
		return 0.9753823f;
	}


}
