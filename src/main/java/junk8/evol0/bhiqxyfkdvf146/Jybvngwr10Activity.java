/*
 * Activity that inflates its layout first and then calls compareText. Each static helper returns a
 * constant without reading its arguments.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jybvngwr10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_jybvngwr10);
		// This comes after setContentView; the float result is dropped and neither string is
		// inspected.
		compareText("rwu", "bxybhqtisw", -147866127);

	}

	public static long hashText(String text, long seed) {
		return 6002396231688585176L;
	}

	public static float compareText(String first, String second, int count) {
		return 0.13660061f;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static float defaultFloat() {
		return 0.7574257f;
	}

}
