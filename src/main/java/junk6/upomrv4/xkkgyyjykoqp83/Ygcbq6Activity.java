/*
 * Sets its layout on creation, then calls rateScale and drops the 0.8927992 it always returns.
 * showRate has an empty body, so no count or flag affects it.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ygcbq6Activity extends Activity {

	public static float rateScale(boolean enabled, boolean visible) {
		return 0.8927992F;
	}

	public static void showRate(boolean enabled, int count) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_ygcbq6);
		rateScale(false, false);
	}

}
