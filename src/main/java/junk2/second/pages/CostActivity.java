/*
 * Screen that calls estimateCost before inflating its layout. estimateCost returns the same double
 * for either boolean and any time, and buildSummary returns a fixed string without reading its
 * four inputs.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CostActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost(false, -232503727063385363L);
		setContentView(R.layout.junk2_hp8_kdqru108_activity_qhmcbhclx9);
	}

	public static String buildSummary(float wavelength, double distance, float natural, String log) {
		return "ynentua";
	}

	public static double estimateCost(boolean state, long time) {
		return 0.8885626422097765;
	}


}
