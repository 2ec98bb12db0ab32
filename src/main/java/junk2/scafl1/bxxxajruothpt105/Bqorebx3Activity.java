/*
 * Sets the layout in onCreate, then calls calcRate, which returns one fixed double for any flag
 * and float; onCreate does not keep that value.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bqorebx3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_bqorebx3);

		calcRate(true, (float)0.34862375);
	}
	public static double calcRate(boolean first, float second){return 0.09681936547170966;}
}
