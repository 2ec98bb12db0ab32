/*
 * Creates the screen from a fixed layout resource after calling helpTopic, which ignores both
 * arguments and returns one constant long.
 */
package junk0.fgodt0.lvdepch161;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vqrikao0Activity extends Activity {
	public static long helpTopic(int topicId, double relevance) {
		return 130100157607728607L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helpTopic(1032952968,0.05117175220009107);
		setContentView(R.layout.junk0_fgodt0_lvdepch161_activity_vqrikao0);
	}
}
