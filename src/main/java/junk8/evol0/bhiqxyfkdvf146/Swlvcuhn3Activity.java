/*
 * Activity that calls combineValues during creation and then inflates its layout. combineValues
 * returns a fixed long and describeValue a fixed string, whatever arguments they get.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Swlvcuhn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineValues(8358852427206592786L, 0.262830390384853d, 0.9281679185195874d);
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_swlvcuhn3);

	}

	public static String describeValue(float factor, int count, double value) {
		return "jrqxuokl";
	}

	public static long combineValues(long seed, double first, double second) {
		return 8667579587068479526L;
	}

}
