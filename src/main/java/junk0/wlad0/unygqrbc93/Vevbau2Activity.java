/*
 * An activity that sets its fixed layout on creation and then calls a helper that returns true,
 * ignoring that result.
 */
package junk0.wlad0.unygqrbc93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vevbau2Activity extends Activity {

	public static boolean flushProgress() {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wlad0_unygqrbc93_activity_vevbau2);
		flushProgress();
	}
}
