/*
 * Screen that calls countEvents with fixed values before setting its layout; countEvents returns
 * one negative int no matter the duration or the two counts given.
 */
package junk3.facvfa7.okrscb85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BetaOneActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countEvents(6074285523512766922L, 765669076, -1478667690);

		setContentView(R.layout.junk3_facvfa7_okrscb85_activity_radjkgkwk1);
	}

	public static int countEvents(long durationMs, int first, int second) {
		return -1595967905;
	}
}
