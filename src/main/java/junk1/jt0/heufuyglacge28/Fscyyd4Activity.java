/*
 * Shows one screen by inflating its layout in onCreate; isSet, countOf and lastSeen are static,
 * and each returns a fixed value for any input.
 */
package junk1.jt0.heufuyglacge28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fscyyd4Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_jt0_heufuyglacge28_activity_fscyyd4);
	}

	public static boolean isSet(double ratio) {
		return false;
	}

	public static int countOf(long value) {
		return 59613824;
	}

	public static long lastSeen() {
		return 3808056404644275394L;
	}
}
