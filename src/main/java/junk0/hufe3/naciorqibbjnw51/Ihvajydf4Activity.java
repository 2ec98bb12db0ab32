/*
 * Shows a fixed layout when created; the static aboutVersion helper returns one constant long and
 * takes no input.
 */
package junk0.hufe3.naciorqibbjnw51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ihvajydf4Activity extends Activity {
	public static long aboutVersion() {
		return -5562368587665702414L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hufe3_naciorqibbjnw51_activity_ihvajydf4);
	}
}
