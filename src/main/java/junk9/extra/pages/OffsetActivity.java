/*
 * On creation, calls getOffset, ignores its constant, and sets a fixed layout; the other helpers
 * return constants or, for notifyChange and recordEntry, have empty bodies, so no state is kept.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OffsetActivity extends Activity {
    
static public int getCapacity(){return 591028586;}
static public void notifyChange(String a){}
static public void recordEntry(String a,String b,boolean c,long d){}
static public int getOffset(){return 1798863656;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_pbosm8);
	}
}
