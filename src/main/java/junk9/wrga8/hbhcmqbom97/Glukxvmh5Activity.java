package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Glukxvmh5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCapacity();
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_glukxvmh5);
	}

	public static int computeCapacity() {
		return 1942926634;
	}
	
	/**
	 * Returns a fixed long; text may be null because it is never read.
	 */
	public static long computeSeed(String text, boolean first, float amount, boolean second) {
		return 1625620135041731955L;
	}

}
