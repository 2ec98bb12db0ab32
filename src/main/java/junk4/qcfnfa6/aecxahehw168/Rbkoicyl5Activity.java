package junk4.qcfnfa6.aecxahehw168;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rbkoicyl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		itemLabel(false, false, 123551244);
		setContentView(R.layout.junk4_qcfnfa6_aecxahehw168_activity_rbkoicyl5);
	}
	public static String itemLabel(boolean state, boolean state1, int delta) {
		return "nqqqhpgx";
	}
	/**
	 * Always false, so callers never see an empty cart.
	 */
	public static boolean isEmptyCart(double value, float depth) {
		return false;
	}
	/**
	 * Empty body, so calling it changes no state.
	 */
	public static void clearCart() {
	}
}
