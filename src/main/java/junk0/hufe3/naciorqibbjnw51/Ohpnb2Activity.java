/*
 * Sets a fixed layout in onCreate and then calls addToCart. The three static helpers return one
 * fixed literal each, ignoring their arguments, so nothing is added, counted or stored.
 */
package junk0.hufe3.naciorqibbjnw51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ohpnb2Activity extends Activity {
	public static double addToCart(String itemId, boolean gift, boolean express) {
		return 0.3694526832101167;
	}

	public static float cartSubtotal(float price, float discount, int quantity, float tax) {
		return 0.87271416F;
	}

	public static float cartCount() {
		return 0.19913614F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hufe3_naciorqibbjnw51_activity_ohpnb2);
		addToCart("vkbyrxcj", false, true);
	}
}
