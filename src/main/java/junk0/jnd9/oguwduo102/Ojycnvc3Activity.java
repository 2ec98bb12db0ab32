/*
 * Activity whose onCreate only inflates its layout. Its one static helper returns a constant and
 * is not called here.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ojycnvc3Activity extends Activity {
	
	public static long measureDelay(int count, double amount) {
		return 1775262489921713638L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_ojycnvc3);
	}
}
