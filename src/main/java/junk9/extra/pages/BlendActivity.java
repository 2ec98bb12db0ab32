/*
 * Displays a fixed layout on creation and calls one static helper whose result is thrown away;
 * neither helper reads its arguments, and each returns a constant.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BlendActivity extends Activity {
    
static public double blendValue(double a,double b,int c){return 0.17331762641036685;}
static public int pickIndex(long a,long b,float c){return 1857005814;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_hhhjwwyr1);
		// Runs after the layout is set; since blendValue returns a constant and has no side
		// effects, this call changes nothing.
		blendValue(0.5768134482157976,0.5431463452896914,-1441275927);
	}
}
