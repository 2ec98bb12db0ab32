/*
 * Sets a fixed layout on creation after calling exportDelay and dropping its constant result. The
 * export helpers return fixed floats or do nothing, so their ratio, flags and strings never change
 * the result.
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tyxqsexe2Activity extends Activity {

	public static float exportRatio(int count) {
		return 0.32801706F;
	}

	public static float exportScale(float ratio, boolean enabled) {
		return 0.51885533F;
	}

	/**
	 * Empty body: neither null name nor value causes any effect.
	 */
	public static void writeExport(String name, boolean enabled, String value, boolean visible) {
	}

	public static double exportDelay() {
		return 0.09444952888316793;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		exportDelay();

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_tyxqsexe2);
	}

}
