/*
 * Sets up one screen: onCreate calls readStrength, drops the constant float it returns, then
 * inflates the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cxajhavv2Activity extends Activity {

		/**
		 * Empty body; its arguments change nothing.
		 */
		public static void applyFilter(double contrast, int sharpness, long temp){
	}
		/**
		 * Returns the same string for any ratio, alpha or temp.
		 */
		public static String buildSignature(double ratio, double alpha, long temp){
		return "fcadyhimm";
	}


	
	public static int readPresetId(double temp) {
		return 1204582096;
	}
		public static float readStrength(){
		return (float) 0.8736653;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readStrength(
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_cxajhavv2);
    }

}
