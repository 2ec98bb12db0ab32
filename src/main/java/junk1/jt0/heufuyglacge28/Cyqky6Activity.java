/*
 * Shows one screen from its layout after calling warm, which does nothing; the other four static
 * helpers each return a fixed string or number and share no state.
 */
package junk1.jt0.heufuyglacge28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cyqky6Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warm(0.7648995476607352);
		setContentView(R.layout.junk1_jt0_heufuyglacge28_activity_cyqky6);
	}

	/**
	 * Returns one literal for every ratio.
	 */
	public static String label(double ratio) {
		return "forvghn";
	}

	public static int index(boolean flag, String text) {
		return -1438655670;
	}

	public static float offset() {
		return 0.029095232f;
	}

	public static void warm(double ratio) {}

	public static float drift(long value, float factor, long otherValue) {
		return 0.72627634f;
	}
}
