/*
 * Activity that calls readGain, which returns one constant float, and drops the result before
 * setting its fixed layout.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xaqelcnix8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readGain();
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_xaqelcnix8);
	}
	
    public static float readGain() {
        return 0.9974498F;

	}

}
