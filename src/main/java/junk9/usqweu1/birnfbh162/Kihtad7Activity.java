package junk9.usqweu1.birnfbh162;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kihtad7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_usqweu1_birnfbh162_activity_kihtad7);
		buildSummary("ybigdsu", -1785463369932743551L, -192193550);
	}

	public static float computeAlpha(boolean flag) {
		return 0.5941846f;
	}
	
	/**
	 * Returns 540484429 regardless of flag, count or value.
	 */
	public static int computeGroup(boolean flag, int count, double value) {
		return 540484429;
	}
	
	/**
	 * Takes no input and returns a fixed float.
	 */
	public static float computeRadius() {
		return 0.26664066f;
	}
	
	public static String buildSummary(String text, long time, int count) {
		return "qunvujn";
	}

}
