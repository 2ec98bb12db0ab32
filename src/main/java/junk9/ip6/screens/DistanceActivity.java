/*
 * Calls measureDistance, discards its result, then sets a fixed layout; all three helpers ignore
 * their arguments and return constants, and getPriority and computeDelay are not called in this
 * file.
 */
package junk9.ip6.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DistanceActivity extends Activity {
    
static public float measureDistance(float a,int b,int c,int d){return 0.6976116f;}
static public int getPriority(){return 1678316597;}
static public long computeDelay(double a,String b,String c,String d){return 4644802567168008695l;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDistance(0.1767301f,799524488,-1046468552,-968650863);
		setContentView(R.layout.junk9_ip6_cdhtv115_activity_qklnauei11);
	}
}
