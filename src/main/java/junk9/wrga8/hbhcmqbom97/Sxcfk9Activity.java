package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sxcfk9Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_sxcfk9);
		computeChecksum("ebsxheaoad", true, "ttjuisrs", 0.7940276577075023);
	}

	/**
	 * The strings, the flag and the value are unread, so every input yields the same long.
	 */
	public static long computeChecksum(String text, boolean flag, String extra, double value) {
		return 6723412201116089533L;
	}
	
	public static void runLoad(long time, String text, boolean flag) {
	}
	
	public static void runSave(int count, String text, long time, float amount) {
	}
	
	public static int computeMask(long start, boolean flag, float amount, long end) {
		return -827382366;
	}
	
	/**
	 * Like computeChecksum, returns one constant regardless of text or flag.
	 */
	public static long computeHash(String text, boolean flag) {
		return -9193497772694465930L;
	}

}
