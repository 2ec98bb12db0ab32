/*
 * Sets its layout on creation, then calls introLabel. Both intro helpers return constants, so the
 * negative count passed, like any other input, gives back "syksjccci", which is dropped.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dbyolnso10Activity extends Activity {

	public static long introStamp(double amount, float width, float height) {
		return -1861558045485652782L;
	}

	public static String introLabel(float ratio, int count) {
		return "syksjccci";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_dbyolnso10);
		// Runs after setContentView, yet returns the same label either way.
		introLabel((float) 0.407502, -802552394);
	}

}
