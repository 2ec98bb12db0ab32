/*
 * Sets a fixed layout, then calls getLabel, which takes no input and returns a constant string
 * that onCreate drops.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {
    
static public String getLabel(){return "uhpbeg";}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_ciymg2);
		getLabel();
	}
}
