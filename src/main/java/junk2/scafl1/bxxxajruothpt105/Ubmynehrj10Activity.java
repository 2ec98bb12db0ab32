/*
 * Calls pickLabel before inflating the layout in onCreate; pickLabel returns the same short string
 * whether the flag is true or false, and the result is dropped.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ubmynehrj10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickLabel(true);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_ubmynehrj10);

	}
	public static String pickLabel(boolean first){return "njs";}
}
