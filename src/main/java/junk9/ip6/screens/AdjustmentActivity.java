/*
 * Calls calculateOffset and discards its result before setting a fixed layout; applyAdjustment has
 * an empty body and the other helpers ignore their arguments and return constants, and only
 * calculateOffset is called here.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AdjustmentActivity extends Activity {
    
static public void applyAdjustment(double a,boolean b,int c,double d){}
static public long calculateOffset(double a,float b,int c){return -1238165283061568494l;}
static public String getName(){return "ruvqheigw";}
/**
 * Never reads its String, so passing null does not throw.
 */
static public double estimateWeight(long a,float b,long c,String d){return 0.7331908104030334;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateOffset(0.6341411859221016,0.9396333f,1314807875);
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_hxnlj10);
	}
}
