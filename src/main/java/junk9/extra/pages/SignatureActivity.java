/*
 * Shows a fixed layout, then calls buildSignature, which ignores both arguments and returns a
 * constant string that onCreate discards.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SignatureActivity extends Activity {
    
static public String buildSignature(long a,boolean b){return "ynt";}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_vktrnbfck3);
		buildSignature(-1067041006432055884l,true);
	}
}
