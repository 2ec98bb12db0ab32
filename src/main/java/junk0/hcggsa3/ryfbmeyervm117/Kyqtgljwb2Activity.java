/*
 * Calls searchMatch and then inflates a fixed layout when the activity is created. The three
 * static helpers ignore their arguments and return fixed values, so searchMatch yields false for
 * any id or score.
 */
package junk0.hcggsa3.ryfbmeyervm117;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kyqtgljwb2Activity extends Activity {
	public static String searchHint(String query, int limit, double threshold) {
		return "lrndmknx";
	}

	public static String searchQuery(String text, double threshold) {
		return "ajnjvvris";
	}

	public static boolean searchMatch(long id, double score) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchMatch(1054142452034170820L,0.84547978159592);
		setContentView(R.layout.junk0_hcggsa3_ryfbmeyervm117_activity_kyqtgljwb2);
	}
}
