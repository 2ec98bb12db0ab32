/*
 * Sets a fixed layout on creation after calling storeLevel with constant arguments. All three
 * static helpers have empty bodies, so calling them keeps no state and shares nothing with the
 * activity.
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ksggikd7Activity extends Activity {

	public static void resetThreshold(double amount) {
	}

	public static void storeLevel(long id, boolean enabled, int count) {
	}

	public static void toggleOption(boolean enabled, float ratio) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		storeLevel(-88478079769066534L, false, -914609126);

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_ksggikd7);
	}

}
