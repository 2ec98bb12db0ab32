/*
 * Sets up one screen: onCreate calls readFactor(false), discards the constant double, then
 * inflates the layout.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qrraef12Activity extends Activity {

		public static float readScore(boolean flag){
		return (float) 0.78865206;
	}
		/**
		 * Returns the same double whether flag is true or false.
		 */
		public static double readFactor(boolean flag){
		return 0.9860157702808331;
	}


	
	public static int readLimit(boolean retry) {
		return 1150939694;
	}
		public static float readRatio(int count){
		return (float) 0.22374785;
	}


	
	/**
	 * Empty body; none of its arguments affect any state.
	 */
	public static void adjustLayout(int timeout, double token, boolean flag, float threshold
		) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readFactor(false
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_qrraef12);
    }

}
