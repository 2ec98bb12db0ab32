package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xayamhi6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		runStop();
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_xayamhi6);
	}

	/**
	 * Neither argument is read.
	 */
	public static void runStart(String text, boolean flag) {
	}
	
	public static void runStop() {
	}

}
