/*
 * Screen that, on creation, calls countItems and then inflates its layout; countItems ignores both
 * arguments and always returns the same int.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ItemCountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(8876557119076592477L, true);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_djkiwi6);
	}

	public static int countItems(long tag, boolean is_valid) {
		return -237339682;
	}


}
