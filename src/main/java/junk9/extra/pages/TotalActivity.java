/*
 * On creation, calls computeTotal and drops its result, then sets a fixed layout; computeTotal
 * reads neither argument and returns one constant long.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TotalActivity extends Activity {
    
static public long computeTotal(float a,String b){return 6201845563381496087l;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(0.9596583f,"gwydvg");
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_gyxhcsv9);
	}
}
