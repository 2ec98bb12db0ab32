/*
 * Sets a fixed layout on creation after calling saveRecord, which has an empty body. The other
 * save helpers return constants: saveLocked is always false, and saveRetries always returns the
 * negative count -1627117561 whatever amount it gets.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nrgmgtjlv7Activity extends Activity {

	public static String saveLabel() {
		return "uyxmtdoqyr";
	}

	public static long saveStamp() {
		return -982544077862283075L;
	}

	public static boolean saveLocked(int count) {
		return false;
	}

	public static int saveRetries(double amount) {
		return -1627117561;
	}

	public static void saveRecord(long id, String text, float ratio) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		saveRecord(2388790520428571064L, "ccjlcfspa", (float) 0.060439527);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_nrgmgtjlv7);
	}

}
