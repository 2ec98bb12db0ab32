/*
 * Screen that sets its layout first and then calls mixLevels with fixed speed, volume, duration
 * and flag values, discarding the double; each helper returns a constant, so checkAccess returns
 * false for every title, level, volume and speed.
 */
package junk3.facvfa7.okrscb85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BetaFourActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_facvfa7_okrscb85_activity_aivrktqxp4);
		mixLevels(0.5359165349488305, 0.029081821F, -1894085198544904340L, true);
	}

	public static double readRatio() {
		return 0.12645784180055464;
	}

	public static boolean checkAccess(String title, int level, String volume, long speed) {
		return false;
	}

	public static float adjustGain(float scale) {
		return 0.24283749F;
	}

	public static double mixLevels(double speed, float volume, long durationMs, boolean enabled) {
		return 0.5244175210798572;
	}
}
