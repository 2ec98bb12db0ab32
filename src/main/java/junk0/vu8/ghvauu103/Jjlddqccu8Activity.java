/*
 * An activity that sets its fixed layout on creation and then calls a static helper that returns
 * true for any argument, dropping the result.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jjlddqccu8Activity extends Activity {

	public static boolean acceptFrame(String hint) {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_jjlddqccu8);
		acceptFrame("efhlr");
	}
}
