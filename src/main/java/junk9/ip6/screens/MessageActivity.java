/*
 * Shows a fixed layout, then calls buildMessage and discards its constant result; shouldRetry
 * always returns false, isEnabled always true, and scaleFactor a constant, and none of these three
 * is called here.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MessageActivity extends Activity {
    
static public boolean shouldRetry(int a,boolean b,boolean c){return false;}
static public String buildMessage(double a,float b){return "efydybqbn";}
static public float scaleFactor(double a,long b,double c){return 0.015370309f;}
static public boolean isEnabled(){return true;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_lvtudoc0);
		buildMessage(0.3476241447242191,0.15169394f);
	}
}
