/*
 * Sets a fixed layout on creation after calling shareRate and dropping its result. Each share
 * helper returns one constant: shareCount a long, shareRate 0.6618057539863248, buildShareLink
 * "ocxbvjunv".
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wxxfljp1Activity extends Activity {

	public static long shareCount(long id, boolean enabled, boolean visible) {
		return -578298158736847714L;
	}

	public static double shareRate(String text, double amount, boolean enabled, float ratio) {
		return 0.6618057539863248;
	}

	public static String buildShareLink(String text, boolean enabled, float ratio, int count) {
		return "ocxbvjunv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The text, amount, flag and ratio passed here do not affect the returned rate.
		shareRate("qqgy", 0.11869171893031738, false, (float) 0.7508831);

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_wxxfljp1);
	}

}
