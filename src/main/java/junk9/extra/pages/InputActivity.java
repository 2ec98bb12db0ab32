/*
 * Calls validateInput before setting a fixed layout on creation; the helper ignores all four
 * arguments and always returns true, and onCreate discards that result.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class InputActivity extends Activity {
    
static public boolean validateInput(String a,String b,double c,long d){return true;}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must be called, or Android raises SuperNotCalledException when the
		// activity starts.
		super.onCreate(savedInstanceState);
		validateInput("jyqyaw","qrn",0.33800738975939515,-2615032712201488511l);
		setContentView(R.layout.junk9_jhx7_oarwq43_activity_somcaow4);
	}
}
