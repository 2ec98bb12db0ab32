/*
 * An activity that sets its fixed layout on creation and then calls a helper that returns one
 * fixed double for any inputs, dropping it.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lrfkrsw7Activity extends Activity {

	public static double splitClass(double normFactor, int speechMode) {
		return 0.6058064458318173;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_lrfkrsw7);
		splitClass(0.7053997530079429, -1626655221);
	}
}
