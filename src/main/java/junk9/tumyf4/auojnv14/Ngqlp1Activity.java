package junk9.tumyf4.auojnv14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ngqlp1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(false);
		setContentView(R.layout.junk9_tumyf4_auojnv14_activity_ngqlp1);
	}

	public static float computeScale(boolean flag) {
	    return 0.4932018f;
	}
	
	/**
	 * Ignores all four arguments and returns false in every case.
	 */
	public static boolean checkReady(double value, long time, String text, float amount) {
		return false;
	}
	
	public static void runNoop() {
	}
	
	public static String readTag(boolean flag, double value, long time) {
		return "hiyc";
	}
	
	public static String readLabel() {
		return "rtd";
	}

}
