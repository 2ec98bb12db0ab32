/*
 * Calls toDuration, which returns the same negative long for any input, drops that value, then
 * shows a fixed layout.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DurationActivity extends Activity {
    
static public long toDuration(double a){return -5762398350526850621l;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toDuration(0.33644796454167913);
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_mahql1);
	}
}
