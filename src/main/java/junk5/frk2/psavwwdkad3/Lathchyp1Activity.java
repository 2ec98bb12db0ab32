/*
 * Sets up one screen: onCreate inflates the layout, then calls isEditable with fixed arguments and
 * ignores the result. Each static helper returns a constant without reading its parameters.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lathchyp1Activity extends Activity {


		public static float computeContrast(boolean flag, String seed, boolean key, boolean key2){
		return (float) 0.35860968;
	}


	
	public static double computeSharpness(long seed, boolean flag) {
		return 0.9135782107795664;
	}
		/**
		 * Returns false for any mode and flag.
		 */
		public static boolean isEditable(int mode, boolean flag){
		return false;
	}
		public static float readBrightness(){
		return (float) 0.88138413;
	}
		/**
		 * Returns one fixed long for any beta or flag.
		 */
		public static long readEditStamp(float beta, boolean flag){
		return -5485922643602870240L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_lathchyp1);
		isEditable(1771155194, false
			);
    }

}
