/*
 * An activity with static helpers that return fixed literals or do nothing; onCreate sets the
 * fixed layout and then calls the no-argument float helper, dropping its value.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sjxwtam5Activity extends Activity {

	/**
	 * Its body is empty.
	 */
	public static void queuePatch(String suffix) {
	}

	public static float reuseBuffer() {
		return 0.1910885f;
	}

	public static long toLimit(float threshold) {
		return -8701696723212293833L;
	}

	public static long revealTag(long maxDbValue) {
		return -5351040888573823594L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_sjxwtam5);
		reuseBuffer();
	}
}
