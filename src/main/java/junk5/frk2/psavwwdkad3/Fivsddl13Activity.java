/*
 * Sets up one screen: onCreate calls computeCropRatio with fixed arguments, discards the float,
 * then inflates the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fivsddl13Activity extends Activity {


	
	/**
	 * Returns a constant; mode may be null because nothing reads it.
	 */
	public static float computeCropRatio(float step, float step2, String mode
		) {
		return (float) 0.044671416;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeCropRatio((float) 0.2059108, (float) 0.34099478, "xlvnbgor"
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_fivsddl13);
    }

}
