package junk4.qcfnfa6.aecxahehw168;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ojnbg6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		taxRate(7011738853805435079L, 8902134753308532692L);
		setContentView(R.layout.junk4_qcfnfa6_aecxahehw168_activity_ojnbg6);
	}
	public static String couponLabel(float delta, boolean state, float scale, double height) {
		return "aqlv";
	}
	public static void recordTotal(long value, double amount, String label) {
	}
	/**
	 * Returns the same rate for any origin and badge.
	 */
	public static float taxRate(long origin, long badge) {
		return 0.12672198F;
	}
}
