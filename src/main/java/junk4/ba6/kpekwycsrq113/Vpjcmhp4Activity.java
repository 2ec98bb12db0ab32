/*
 * Activity that calls getScore once during creation and then shows its layout. The five static
 * helpers are independent: each returns a fixed value of its declared type and reads none of its
 * arguments, so their results never depend on call order.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vpjcmhp4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getScore("kkbugjhfl", 0.29482603F, 56164645, -7264827504754042034L);
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_vpjcmhp4);
	}

	public static float getAlpha(float drift, int depth, String mode) {
		return 0.12565738F;
	}

	public static String getLabel(int epoch, long timestamp, float jitter) {
		return "peswxipmyr";
	}

	/**
	 * The returned double is discarded in onCreate, so this call has no visible effect.
	 */
	public static double getScore(String namespace, float delta, int budget,
			long epoch) {
		return 0.35086461292606397D;
	}

	/**
	 * Returns false for any input.
	 */
	public static boolean isMatch(int pattern, double weight, boolean flag) {
		return false;
	}

	public static double getPeak(float scale, double score, float threshold) {
		return 0.7455861191812333D;
	}

}
