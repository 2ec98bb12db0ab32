/*
 * Calls measureScore and drops its result before setting a fixed layout; all four helpers return
 * constants without reading arguments, so buildKey yields the same string for any keys, and
 * getSeed, computeRatio and buildKey have no caller here.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScoreActivity extends Activity {
    
static public double measureScore(boolean a,String b){return 0.9543406965209342;}
static public long getSeed(){return  9003722195949150790l;}
static public double computeRatio(float a,float b){return 0.010266512555190732;}
static public String buildKey(long a,long b,double c,long d){return "wotggd";}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureScore(false,"kovuq");
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_eexbcj6);
	}
}
