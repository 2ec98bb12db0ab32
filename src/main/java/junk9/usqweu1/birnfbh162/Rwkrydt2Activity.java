package junk9.usqweu1.birnfbh162;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rwkrydt2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHeight("xpqqv", 0.8753337f, 0.28177987463582843);
		setContentView(R.layout.junk9_usqweu1_birnfbh162_activity_rwkrydt2);
	}

	/**
	 * Neither count nor text is read, and the result is a constant.
	 */
	public static double computeWidth(int count, String text) {
		return 0.8496366933439286;
	}
	
	public static double computeHeight(String text, float amount, double value) {
		return 0.49638949186110315;
	}

}
