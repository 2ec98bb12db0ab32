/*
 * Sets a fixed layout on creation, then calls getFlagCode and discards its result; both static
 * helpers ignore their inputs, and isAllowed returns true for any input.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FlagActivity extends Activity {
    
static public boolean isAllowed(String a,long b){return true;}
static public int getFlagCode(boolean a,boolean b,int c){return 371863060;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_hgqpbb2);
		getFlagCode(true,true,688571636);
	}
}
