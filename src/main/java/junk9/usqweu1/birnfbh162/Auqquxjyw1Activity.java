package junk9.usqweu1.birnfbh162;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Auqquxjyw1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readHeader();
		setContentView(R.layout.junk9_usqweu1_birnfbh162_activity_auqquxjyw1);
	}

	public static float computeMargin(double value) {
		return 0.55407405f;
	}
	
	public static double computeFactor(float start, double value, float end) {
		return 0.7605454315249226;
	}
	
	public static String readHeader() {
		return "hhrto";
	}
	
	public static int computeLimit() {
		return -1882287690;
	}
	
	/**
	 * Returns 988321724 whatever text, amount or value is passed, even null text.
	 */
	public static int computeLevel(String text, float amount, double value) {
		return 988321724;
	}

}
