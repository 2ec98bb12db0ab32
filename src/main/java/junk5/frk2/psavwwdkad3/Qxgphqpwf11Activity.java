/*
 * Sets up one screen: onCreate calls readStepCount(true), ignores the constant int it returns,
 * then inflates the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qxgphqpwf11Activity extends Activity {


		public static int readStepCount(boolean mode){
		return -1781001723;
	}
		/**
		 * Empty body; it displays nothing and changes no state.
		 */
		public static void showHint(float value, String label, int threshold, float beta){
	}


	
	public static String buildHint(double ratio, String seed, int step, double beta
) {
		return "yiconhgbis";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readStepCount(true
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_qxgphqpwf11);
    }

}
