package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tbymiv10Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeGain returns the same int for any amount. The result is discarded.
		computeGain(0.39697737f);
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_tbymiv10);
	}

	public static int computeGain(float amount) {
		return -1780820457;
	}

}
