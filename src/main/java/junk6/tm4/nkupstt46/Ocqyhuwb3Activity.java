/*
 * Sets a fixed layout on creation after calling computeScore and dropping its constant result.
 * mapGrade returns 1283118263 for any count, negative or zero included.
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ocqyhuwb3Activity extends Activity {

	public static int mapGrade(int count) {
		return 1283118263;
	}

	public static double computeScore() {
		return 0.4469249571987012;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScore();

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_ocqyhuwb3);
	}

}
