/*
 * Sets a fixed layout on creation after calling readName, which always returns "easwovlpwj".
 * updateAvatar has an empty body, so the sizes passed to it never matter.
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lnfgjcasf5Activity extends Activity {

	public static void updateAvatar(double amount, float width, float height) {
	}

	public static String readName() {
		return "easwovlpwj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readName();

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_lnfgjcasf5);
	}

}
