/*
 * Shows a fixed layout, then calls resolveCount and discards its value; each of the four helpers
 * ignores its arguments and returns a constant, so no result depends on input, null strings
 * included.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CountActivity extends Activity {
    
static public long computeTimestamp(String a,double b,double c,int d){return -1044941634203293170l;}
static public String describeLevel(float a){return "yvg";}
static public String formatLabel(float a,double b,int c){return "ucrdktftfw";}
/**
 * Returns a negative constant for any input, so a caller cannot assume a non-negative result.
 */
static public int resolveCount(double a,long b,int c,long d){return -1446494772;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_jbffheh8);
		resolveCount(0.8087043549968006,3336427307959969471l,654079973,-5215968340180274217l);
	}
}
