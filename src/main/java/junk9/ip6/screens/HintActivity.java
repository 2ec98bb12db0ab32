/*
 * Calls getHint and discards the returned constant string before setting a fixed layout;
 * countMatches also returns a constant regardless of its strings and is unused in this file.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HintActivity extends Activity {
    
static public String getHint(boolean a,String b){return "tng";}
static public int countMatches(String a,String b,String c){return 1393156871;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHint(false,"evhkfs");
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_vagwr12);
	}
}
