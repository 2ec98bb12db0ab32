/*
 * Activity that inflates its layout on creation after calling buildMessage, which returns the same
 * string for any arguments.
 */
package junk8.cyfj0.likow17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sluvijq2Activity extends Activity {
	public static String buildMessage(boolean urgent,double value,String text) {
		return "vscw";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(true,0.852281721047025d,"dftrflbui");
		setContentView(R.layout.junk8_cyfj0_likow17_activity_sluvijq2);
	}

}
