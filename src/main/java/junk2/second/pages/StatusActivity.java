/*
 * Screen that inflates its layout and then calls getStatus, which takes no input and returns one
 * fixed string.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StatusActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hp8_kdqru108_activity_uokodctvk10);
		getStatus();
	}

	public static String getStatus() {
		return "ysnknwdm";
	}


}
