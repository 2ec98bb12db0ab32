/*
 * Sets a fixed layout, then calls dispatchEvent, whose body is empty, so the call has no effect;
 * the remaining helpers ignore their inputs and return constants, logMessage is also empty, and
 * none of them is called here.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EventActivity extends Activity {
    
static public double sampleRate(String a,int b,boolean c,float d){return 0.9460067104570781;}
static public String buildCode(boolean a,int b,long c){return "amequsixh";}
static public float getThreshold(){return 0.7688894f;}
static public void logMessage(String a){}
static public void dispatchEvent(double a,int b,String c,long d){}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_wivtqyrb4);
		dispatchEvent(0.1012327810067355,1603602175,"iynro",-8901111164873317677l);
	}
}
