/*
 * Sets up one screen: onCreate calls readSpeed, discards the constant float, then inflates the
 * layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pvqbhkrw3Activity extends Activity {

		public static float readSpeed(){
		return (float) 0.5816571;
	}
	
	/**
	 * Takes no input and returns the same double on every call.
	 */
	public static double readAverageScore() {
		return 0.30631570608691083;
	}
		public static double readVariance(){
		return 0.4697313298940967;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readSpeed(
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_pvqbhkrw3);
    }

}
