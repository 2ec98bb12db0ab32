/*
 * Screen that calls measureDistance and then inflates its layout. measureDistance and getCount
 * each return a constant independent of input, and saveRecord has an empty body, so no record is
 * written or kept.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DistanceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDistance("qyoys", "vqrjemfp", 0.7469472f);
		setContentView(R.layout.junk2_hp8_kdqru108_activity_podcbno2);
	}

	public static double measureDistance(String data, String decode, float info) {
		return 0.3216489233429346;
	}

	public static void saveRecord(String encode, String com, String d, int i) {
	}

	public static int getCount() {
		return -121671617;
	}


}
