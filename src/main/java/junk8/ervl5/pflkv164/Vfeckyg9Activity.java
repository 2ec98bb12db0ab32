/*
 * Activity that inflates its layout first and then calls computeWeight; the static helpers return
 * constants or, for warmUp, do nothing, and none reads its arguments.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vfeckyg9Activity extends Activity {
	public static int getSlot(boolean reserved,String name,long time) {
		return -952726274;
	}
	public static double computeWeight(float value) {
		return 0.22846351623603545d;
	}

	/**
	 * Returns false for every value and limit.
	 */
	public static boolean isInRange(float value,float limit) {
		return false;
	}
	public static void warmUp() {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_vfeckyg9);
		computeWeight(0.34283942F);
	}

}
