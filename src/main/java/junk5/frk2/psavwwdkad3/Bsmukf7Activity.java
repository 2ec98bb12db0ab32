/*
 * Sets up one screen: onCreate calls applyStyle with fixed arguments, which does nothing, then
 * inflates the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bsmukf7Activity extends Activity {

		/**
		 * Returns one fixed long on every call.
		 */
		public static long readSeed(){
		return -7195714279328018262L;
	}
		/**
		 * Empty body, so mode, alpha and flag have no effect.
		 */
		public static void applyStyle(int mode, float alpha, boolean flag){
	}


	
	public static String buildTag(boolean enabled) {
		return "ssod";
	}
		public static long readStamp(){
		return -286968714369059413L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		applyStyle(-14630872, (float) 0.95679754, false
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_bsmukf7);
    }

}
