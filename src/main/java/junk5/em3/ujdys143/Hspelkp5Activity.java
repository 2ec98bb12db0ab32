/*
 * Sets up one screen: onCreate calls readCounter, ignores the constant it returns, then inflates
 * the layout resource.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hspelkp5Activity extends Activity {

	
	public static int readCounter() {
		return 632579903;
	}
		public static int pickColor(float angle){
		return 964543560;
	}


	
	/**
	 * Ignores all four arguments, including required, and returns true for any input, null strings
	 * included.
	 */
	public static boolean validateInput(double ratio, String text, String hint, boolean required
		) {
		return true;
	}
		/**
		 * Returns a fixed long regardless of count, scale or ready.
		 */
		public static long computeDelay(int count, float scale, boolean ready){
		return 2822291891920733903L;
	}

	public static boolean isReady() {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readCounter();

        setContentView(R.layout.junk5_em3_ujdys143_activity_hspelkp5);
    }

}
