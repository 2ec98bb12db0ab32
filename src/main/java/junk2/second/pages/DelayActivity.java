/*
 * Screen that inflates its layout and then calls computeDelay, which returns one fixed negative
 * long whatever label and name it receives.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DelayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hp8_kdqru108_activity_kplprouid1);
		computeDelay("ungk", "xqghdyb");
	}

	public static long computeDelay(String label, String name) {
		return -665505065546551433L;
	}


}
