/*
 * Holds four static helpers that ignore their arguments and return constants; onCreate calls only
 * computeWindow, drops its result, then sets a fixed layout, and deriveInterval, isPositive and
 * buildPrefix have no caller in this file.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class IntervalActivity extends Activity {
    
static public long deriveInterval(float a,boolean b){return -7182183649284156869l;}
/**
 * Returns true for every input, including zero and negative values.
 */
static public boolean isPositive(long a){return true;}
static public long computeWindow(String a,double b,boolean c){return -1740772383744945868l;}
static public String buildPrefix(int a,double b,double c){return "nmrsfsi";}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWindow("acns",0.06397754864490057,true);
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_ribfp5);
	}
}
