/*
 * Calls checkoutTotal before inflating a fixed layout in onCreate. All four static helpers ignore
 * their parameters and return a fixed literal, so checkoutValid reports true and checkoutTotal
 * gives the same negative int for any quantity, price or currency.
 */
package junk0.hufe3.naciorqibbjnw51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mvtds3Activity extends Activity {
	public static double checkoutDiscount(float price, float rate) {
		return 0.7293942094293732;
	}

	public static int checkoutTotal(int quantity, float price, String currency) {
		return -1059602651;
	}

	public static boolean checkoutValid(int quantity, float amount) {
		return true;
	}

	public static float checkoutTax(float amount) {
		return 0.6507291F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkoutTotal(1288260905,0.7152538F, "mkxyyg");
		setContentView(R.layout.junk0_hufe3_naciorqibbjnw51_activity_mvtds3);
	}
}
