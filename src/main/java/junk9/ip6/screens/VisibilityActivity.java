/*
 * Calls isVisible, which always returns false, then sets a fixed layout regardless; matchesFilter
 * is also always false and getRatio returns a constant, and neither is called here.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class VisibilityActivity extends Activity {
    
static public boolean isVisible(){return false;}
static public boolean matchesFilter(String a){return false;}
static public double getRatio(){return 0.7497255990250834;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_sxuoqvbg13);
	}
}
