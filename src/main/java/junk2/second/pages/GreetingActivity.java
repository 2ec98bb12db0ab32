/*
 * Screen that calls getGreeting, which takes no input and returns one fixed string, before
 * inflating its layout.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class GreetingActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGreeting();
		setContentView(R.layout.junk2_hp8_kdqru108_activity_hrajsghe3);
	}

	public static String getGreeting() {
		return "ooujfc";
	}


}
