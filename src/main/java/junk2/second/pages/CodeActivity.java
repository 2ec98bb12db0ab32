/*
 * Screen that calls getCode, which returns a fixed negative int, before inflating its layout, and
 * has no other behaviour.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode();
		setContentView(R.layout.junk2_hp8_kdqru108_activity_bmstrkn8);
	}

	public static int getCode() {
		return -994999090;
	}


}
