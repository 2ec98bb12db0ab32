/*
 * Activity that sets a fixed layout, then calls readRatio, a static method returning one constant
 * double, and discards the result.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ebbesb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_ebbesb2);
		readRatio();
	}
	
    public static double readRatio() {
        return 0.19236951160092186;

    }
}
