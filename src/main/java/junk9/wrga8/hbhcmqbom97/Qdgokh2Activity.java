package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qdgokh2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLength(0.6851609f, 622284931, 1483344856, -1620939252);
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_qdgokh2);
	}

	/**
	 * The three ints and the float are never combined, and the result is fixed.
	 */
	public static float computeLength(float amount, int first, int second, int third) {
		return 0.16759562f;
	}
	
	public static double computeSpeed() {
		return 0.5922158406592676;
	}

}
