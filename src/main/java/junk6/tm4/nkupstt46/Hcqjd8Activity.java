/*
 * Sets a fixed layout on creation after calling measureSpan, whose result is dropped. Both static
 * helpers return constant doubles whatever arguments they get, so the call leaves the screen
 * unchanged.
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hcqjd8Activity extends Activity {

	public static double measureSpan(long start, long end, boolean enabled) {
		return 0.8112313716378631;
	}

	public static double scaleRatio(boolean enabled) {
		return 0.45116390043395116;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureSpan(4869594393217348143L, -5471278437029833099L, false);

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_hcqjd8);
	}

}
