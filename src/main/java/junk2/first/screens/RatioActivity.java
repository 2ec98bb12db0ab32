/*
 * Screen that calls computeRatio, then inflates its layout. computeRatio, checkEntry and
 * applyLimit never read their arguments: the first two return fixed values (checkEntry always
 * false) and applyLimit does nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.6605783f, -4422011186129518251L);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_buspwji4);
	}

	public static double computeRatio(float length, long k) {
		return 0.2847433740864288;
	}

	public static boolean checkEntry(String str, int index) {
		return false;
	}

	public static void applyLimit(int num) {
	}


}
