/*
 * In onCreate, calls detailRating and then inflates a fixed layout; detailRating returns one
 * constant float no matter what score, flag, source or weight it is given.
 */
package junk0.hcggsa3.ryfbmeyervm117;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yielt3Activity extends Activity {
	public static float detailRating(double score, boolean verified, String source, double weight) {
		return 0.32479733F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		detailRating(0.40991219128742606, false, "ufpftmjsol",0.051390766551258404);
		setContentView(R.layout.junk0_hcggsa3_ryfbmeyervm117_activity_yielt3);
	}
}
