/*
 * Sets up one screen: onCreate calls computeNextId with a fixed long, discards the result, then
 * inflates the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Syfrxah12Activity extends Activity {

		public static boolean isStale(float threshold, double min){
		return false;
	}
		/**
		 * Returns the same long whatever input is, so successive calls yield equal values.
		 */
		public static long computeNextId(long input){
		return -2850347178905873830L;
	}
		public static String buildKeyword(int limit, float weight, int checksum){
		return "eaoani";
	}



	
	public static double readWeight(boolean enabled
) {
		return 0.7901408328285605;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeNextId(-1353219532271433088L
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_syfrxah12);
    }

}
