/*
 * Shows a fixed layout in onCreate and then calls registerFee, which returns a constant double
 * regardless of the amount or flag passed in.
 */
package junk0.hcggsa3.ryfbmeyervm117;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bjgufxn1Activity extends Activity {
	public static double registerFee(float amount, boolean discounted) {
		return 0.571151521283711;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hcggsa3_ryfbmeyervm117_activity_bjgufxn1);
		registerFee(0.21138227F, false);
	}
}
