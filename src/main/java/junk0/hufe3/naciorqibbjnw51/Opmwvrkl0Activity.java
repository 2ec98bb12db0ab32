/*
 * Displays a fixed layout in onCreate and does nothing else. Its three static helpers ignore their
 * arguments and return constant values, with homeVisible reporting false for any range or section.
 */
package junk0.hufe3.naciorqibbjnw51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Opmwvrkl0Activity extends Activity {
	public static float homeBanner(double ratio) {
		return 0.02202493F;
	}

	public static float homeRank(long id, double score, long updated) {
		return 0.10200262F;
	}

	public static boolean homeVisible(long start, long end, String section) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hufe3_naciorqibbjnw51_activity_opmwvrkl0);
	}
}
