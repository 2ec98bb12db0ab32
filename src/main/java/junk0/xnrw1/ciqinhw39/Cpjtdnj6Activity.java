/*
 * An activity that calls a helper returning one fixed float for any radius, ignores it, and then
 * sets its fixed layout.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cpjtdnj6Activity extends Activity {

	public static float mapCode(int radius) {
		return 0.98256916f;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapCode(-844562030);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_cpjtdnj6);
	}
}
