/*
 * Activity that calls the empty toggle method with true and then shows its layout.
 */
package junk4.cdyie0.bnrqg148;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Brhthygim2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggle(true);

		setContentView(R.layout.junk4_cdyie0_bnrqg148_activity_brhthygim2);
	}

	/**
	 * Empty body; the flag is neither read nor stored.
	 */
	public static void toggle(boolean enabled) {
	}

}
