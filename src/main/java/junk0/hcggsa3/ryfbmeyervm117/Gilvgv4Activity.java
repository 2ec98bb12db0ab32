/*
 * Sets a fixed layout as the screen in onCreate. The static welcomeOffset helper returns one
 * constant float whatever position or flag it receives.
 */
package junk0.hcggsa3.ryfbmeyervm117;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gilvgv4Activity extends Activity {
	public static float welcomeOffset(float position, boolean animated) {
		return 0.22622818F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hcggsa3_ryfbmeyervm117_activity_gilvgv4);
	}
}
