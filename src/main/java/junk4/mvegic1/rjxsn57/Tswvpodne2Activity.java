/*
 * Calls toStamp with a literal float and discards the returned long before inflating a fixed
 * layout; readStamp and logEvent are not called here.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tswvpodne2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toStamp(0.062197506f);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_tswvpodne2);
	}
	/**
	 * Empty body; nothing is logged.
	 */
	public static void logEvent(String code2,float status3,boolean result2) {
	}
	public static long readStamp() {
		return 3102685589894906898L;
	}
	/**
	 * The result does not depend on score.
	 */
	public static long toStamp(float score) {
		return 1726503368439794110L;
	}
}
