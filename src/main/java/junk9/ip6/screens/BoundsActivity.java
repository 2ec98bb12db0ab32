/*
 * Sets a fixed layout, then calls isActive, which always returns false, and ignores the result;
 * checkRange always returns true and updateBounds does nothing, and neither is called here.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BoundsActivity extends Activity {
    
static public boolean checkRange(String a,float b,float c,float d){return true;}
static public boolean isActive(){return false;}
static public void updateBounds(float a,int b,int c,float d){}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_vgxllnkn7);
		isActive();
	}
}
