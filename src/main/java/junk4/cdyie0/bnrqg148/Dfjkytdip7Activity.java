/*
 * Activity that calls setBias before showing its layout. The setters setLevel and setBias have
 * empty bodies and store nothing, and the getters return fixed values, so no call changes later
 * results.
 */
package junk4.cdyie0.bnrqg148;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dfjkytdip7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setBias(0.62796104F, 0.8911424962573962D);
		setContentView(R.layout.junk4_cdyie0_bnrqg148_activity_dfjkytdip7);
	}

	public static long getStamp(long sequence, boolean flag) {
		return 2731952907280630627L;
	}

	public static void setLevel(float tolerance) {

	}

	public static void setBias(float balance, double penalty) {

	}

	/**
	 * Returns the same float whatever is passed, including a null string.
	 */
	public static float getNoise(boolean balance, double weight, String penalty) {
		return 0.6257944F;
	}

	public static boolean isPaused() {
		return false;
	}

}
