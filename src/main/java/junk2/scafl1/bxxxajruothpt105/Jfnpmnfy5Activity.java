/*
 * Inflates its layout in onCreate, then calls baseRatio, which takes no input and returns a fixed
 * small positive double that is not kept.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jfnpmnfy5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_jfnpmnfy5);

		baseRatio();
	}
	public static double baseRatio(){return 0.0002520522206276299;}
}
