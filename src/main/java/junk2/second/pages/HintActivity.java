/*
 * Screen that calls getHint and then inflates its layout. getHint, getTone, computeSpan and
 * getMode keep no state and ignore their parameters, so every call to each returns the same string
 * or double.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HintActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHint();
		setContentView(R.layout.junk2_hp8_kdqru108_activity_uywdgltc7);
	}

	public static String getTone(boolean state, int index) {
		return "oexyc";
	}

	public static String getHint() {
		return "fhrklfpe";
	}

	public static double computeSpan(float len, int q) {
		return 0.5926811417577178;
	}

	public static String getMode(long id, float width) {
		return "pdjvra";
	}


}
