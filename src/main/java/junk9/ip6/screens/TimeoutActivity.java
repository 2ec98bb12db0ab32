/*
 * Calls parseTimeout, which returns one constant without reading its string, drops it, then sets a
 * fixed layout; isExpired is always false, isRunning always true, and reset does nothing, so no
 * state is held.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TimeoutActivity extends Activity {
    
static public long computeExpiry(boolean a,double b){return 6081844187640229779l;}
static public boolean isExpired(float a){return false;}
static public long parseTimeout(String a){return 9190664074724821359l;}
static public void reset(){}
static public boolean isRunning(){return true;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseTimeout("clft");
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_xfkoig3);
	}
}
