/*
 * Activity that inflates its layout on creation after calling scoreItem; each static helper
 * ignores its parameters and returns a constant, so no result depends on input or on earlier
 * calls.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hvculfv6Activity extends Activity {
	public static long computeTicks(float start,float end) {
		return 9059337265362527756L;
	}


	/**
	 * Gives the same negative long for every index, negative indexes included.
	 */
	public static long mapIndex(int index) {
		return -6680423472145112893L;
	}
	public static String getTag(boolean enabled,int id,double value,int count) {
		return "rnolfgqs";
	}

	public static float getRatio() {
		return 0.99659646F;
	}

	public static float scoreItem(long id,float weight) {
		return 0.6131702F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreItem(-7008679192784779212L,0.6230173F);
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_hvculfv6);
	}

}
