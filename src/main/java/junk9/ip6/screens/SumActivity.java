/*
 * Calls sumValues and discards its result, then sets a fixed layout; sumValues never adds its
 * arguments and returns one constant int, so the large longs passed cannot overflow anything.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SumActivity extends Activity {
    
static public int sumValues(String a,long b,long c,int d){return 1224738771;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumValues("avpg",3662773641462539696l,7295190332492742824l,-123636224);
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_xfvmaoi9);
	}
}
