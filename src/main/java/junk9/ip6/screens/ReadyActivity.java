/*
 * Calls isReady, which always returns false, then sets a fixed layout; the result is ignored, so
 * the layout is shown on every creation.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ReadyActivity extends Activity {
    
static public boolean isReady(){return false;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_idiayyev5);
	}
}
