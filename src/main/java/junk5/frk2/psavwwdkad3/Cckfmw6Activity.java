/*
 * Sets up one screen: onCreate calls computeBlend with fixed arguments, discards the float, then
 * inflates the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cckfmw6Activity extends Activity {


	
	/**
	 * Returns a constant float; speed, force and temp are not read.
	 */
	public static float computeBlend(long speed, long force, float temp
		) {
		return (float) 0.6943554;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeBlend(-3060409047193112964L, 7006442325426280290L, (float) 0.33894664
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_cckfmw6);
    }

}
