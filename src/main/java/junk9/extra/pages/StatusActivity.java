/*
 * Calls checkStatus, which returns false whatever it is passed, then sets a fixed layout; onCreate
 * ignores the result, so the layout is shown on every creation.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StatusActivity extends Activity {
    
static public boolean checkStatus(String a,boolean b,int c){return false;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkStatus("wcmtd",true,-835771643);
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_ugetysrfw0);
	}
}
