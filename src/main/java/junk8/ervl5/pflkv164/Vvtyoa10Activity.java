/*
 * Activity that inflates its layout on creation after calling formatAmount; all three static
 * helpers return constants, so the prefix, id and amount passed never shape the output.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vvtyoa10Activity extends Activity {
	public static String formatKey(String prefix,long id) {
		return "dvkfy";
	}
	public static String formatAmount(double amount) {
		return "ffcomxqqbf";
	}
	public static int getLimit() {
		return 1390398900;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatAmount(0.4069913825067102d);
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_vvtyoa10);
	}

}
