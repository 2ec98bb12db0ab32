/*
 * Shows one screen: onCreate calls prepareLayout, which returns at once, and then sets this
 * activity's layout as its content view.
 */
package junk3.yb3.sosinaqminqxia110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Svknj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareLayout();
		setContentView(R.layout.junk3_yb3_sosinaqminqxia110_activity_svknj3);
	}

	public static void prepareLayout() {
		// no-op
	}
}
