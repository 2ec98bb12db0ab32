/*
 * Sets a fixed layout on creation after calling getRetryCount, whose constant result is dropped;
 * getDeadline and getLocale likewise return constants and have no caller in this file.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RetryActivity extends Activity {
    
static public long getDeadline(){return -6112634407398493656l;}
static public int getRetryCount(){return 109407893;}
static public String getLocale(){return "iudnp";}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryCount();
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_rbbhvortd6);
	}
}
