/*
 * Screen that calls readGain before setting its layout and ignores the float; buildNote returns
 * the same string for any volume, duration and limit passed in.
 */
package junk3.facvfa7.okrscb85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BetaSixActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readGain();

		setContentView(R.layout.junk3_facvfa7_okrscb85_activity_avgmny6);
	}

	public static float readGain() {
		return 0.4724726F;
	}

	public static String buildNote(float volume, long durationMs, double limit) {
		return "jsumi";
	}
}
