/*
 * Activity that calls getCode once during creation, discards the string it returns, and then shows
 * its layout.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fuiaer8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getCode(9067941437870756498L, 0.40283288252962046D, 0.43125604987797805D, false);
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_fuiaer8);
	}

	/**
	 * Ignores all four arguments and returns the same fixed string on each call.
	 */
	public static String getCode(long timestamp, double jitterMs, double delayMs,
			boolean retry) {
		return "cad";
	}

}
