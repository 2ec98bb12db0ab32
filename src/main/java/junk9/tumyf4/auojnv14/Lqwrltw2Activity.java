package junk9.tumyf4.auojnv14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lqwrltw2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded and no view is touched, so the order against setContentView does
		// not matter.
		computeFlagCode(-1117050161, false);
		setContentView(R.layout.junk9_tumyf4_auojnv14_activity_lqwrltw2);
	}

	public static int computeTextCode(String text) {
		return -2085554512;
	}
	
	public static int computeFlagCode(int value, boolean flag) {
		return 1846341949;
	}

}
