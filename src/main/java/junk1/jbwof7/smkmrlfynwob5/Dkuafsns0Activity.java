/*
 * Shows one screen from its layout; onCreate calls readRatio first, and each of the three static
 * helpers returns its own fixed double, so the order of calls does not matter.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dkuafsns0Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio(3300669296332095778L);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_dkuafsns0);
	}

	public static double readRatio(long value) {
		return 0.3128724796725285;
	}

	public static double pickWeight(boolean flag) {
		return 0.5472509722561208;
	}

	public static double baseValue() {
		return 0.4472389962232386;
	}
}
