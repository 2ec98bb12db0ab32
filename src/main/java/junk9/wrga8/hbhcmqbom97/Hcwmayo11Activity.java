package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hcwmayo11Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		runAlert(true, false);
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_hcwmayo11);
	}

	/**
	 * Takes no input and returns a constant negative int.
	 */
	public static int computeStride() {
		return -1018935637;
	}
	
	public static void runAlert(boolean first, boolean second) {
	}

}
