/*
 * Sets this activity's content from a fixed layout in onCreate, preceded by a call to
 * mergeProfile. The static helpers take no input into account and each returns one fixed literal.
 */
package junk0.fgodt0.lvdepch161;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kbdkqc4Activity extends Activity {
	public static double profileWeight() {
		return 0.5250657466252635;
	}

	public static long profileStamp() {
		return 6773891501801620010L;
	}

	public static int mergeProfile(int id, float weight, long timestamp, String name) {
		return 249329817;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mergeProfile(2131124980,0.142174F, -7425567281954180829L, "dfdgam");
		setContentView(R.layout.junk0_fgodt0_lvdepch161_activity_kbdkqc4);
	}
}
