/*
 * Activity whose onCreate calls an empty static helper before inflating its layout. The other
 * helpers return constants and share no state.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Huhxlryq5Activity extends Activity {
	
	/**
	 * The body is empty, so the key, value and count are accepted but nothing is stored.
	 */
	public static void saveConfig(String key, boolean flag, String value, int count) {
		
	}
	
	public static int resolveCode(String first, String second, long value) {
		return 206046861;
	}
	
	public static long hashConfig(int count, float ratio, double amount, long value) {
		return 6744011409910322492L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passes literal arguments to a call that has no effect, so moving it would not change
		// behaviour.
		saveConfig("rmvwx", false, "bnuuairm", -953241619);
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_huhxlryq5);
	}
}
