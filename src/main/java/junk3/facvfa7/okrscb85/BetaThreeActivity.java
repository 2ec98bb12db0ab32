/*
 * Screen that calls totalOf with three doubles and a long before setting its layout, dropping the
 * result. Each helper returns a constant of its type, so scoreOf, ratioOf, nameFor and totalOf
 * give identical results for every argument, including null strings.
 */
package junk3.facvfa7.okrscb85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BetaThreeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		totalOf(0.6713901654508272, 0.35789349343686216, -3291542751353122335L, 0.38025030839000873);
		setContentView(R.layout.junk3_facvfa7_okrscb85_activity_dnrirko3);
	}

	public static float scoreOf(String message, int speed) {
		return 0.9661827F;
	}

	public static double ratioOf(boolean difficulty, boolean volume, float durationMs, String title) {
		return 0.8858390443548537;
	}

	public static String nameFor(int durationMs, double volume) {
		return "ndjdjwxxg";
	}

	public static long totalOf(double volume, double speed, long limit, double scale) {
		return 4163241251117424148L;
	}
}
