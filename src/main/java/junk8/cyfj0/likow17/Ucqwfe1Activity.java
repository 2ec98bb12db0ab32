/*
 * Activity that inflates its layout on creation; getSummary and getHeading take no input and each
 * returns its own fixed string.
 */
package junk8.cyfj0.likow17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ucqwfe1Activity extends Activity {
	public static String getSummary() {
		return "yjagi";
	}

	public static String getHeading() {
		return "tayeogdw";
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSummary();
		setContentView(R.layout.junk8_cyfj0_likow17_activity_ucqwfe1);
	}

}
