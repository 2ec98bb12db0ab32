/*
 * Screen that sets its layout and afterwards calls clearSession, whose body is empty, so creation
 * amounts to inflating the layout.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaSixActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_duk0_lwwpe104_activity_sjgjwame6);

		clearSession();
	}

	public static void clearSession() {
	}
}
