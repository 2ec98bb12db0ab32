package junk9.usqweu1.birnfbh162;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Konjxe8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkEnabled(true, 1472567686);
		setContentView(R.layout.junk9_usqweu1_birnfbh162_activity_konjxe8);
	}

	public static double computeDelay(int count) {
		return 0.3355104200065637;
	}
	
	/**
	 * Returns true for any flag and count, so it never reports a disabled state.
	 */
	public static boolean checkEnabled(boolean flag, int count) {
		return true;
	}

}
