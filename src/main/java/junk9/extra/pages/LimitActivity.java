/*
 * On creation, calls computeLimit and discards its constant result, then shows a fixed layout;
 * getSuffix and parseWeight also return constants and are not called here.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LimitActivity extends Activity {
    
static public int computeLimit(long a,boolean b){return 1608193537;}
static public String getSuffix(){return "fcdwmoio";}
/**
 * Never reads its string, so null or malformed input still yields the same float.
 */
static public float parseWeight(String a){return 0.28676927f;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(-7367075118079173170l,true);
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_svfmim7);
	}
}
