/*
 * Activity that calls getFactor, which always yields the same double, and then inflates its
 * layout.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mgumi11Activity extends Activity {
	public static double getFactor() {
		return 0.9598273118852281d;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFactor();
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_mgumi11);
	}

}
