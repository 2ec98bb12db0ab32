/*
 * Sets up one screen: onCreate calls sendToPrinter with fixed arguments, which has an empty body,
 * then inflates the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kbhklehq4Activity extends Activity {
		public static void sendToPrinter(double flags, String tag, double limit){
	}


		/**
		 * Returns false for every input.
		 */
		public static boolean isPrintable(int token, float beta, double mode, double flags){
		return false;
	}

	
	public static double readDpi(){
		return 0.3031018307799769;
	}

		/**
		 * Returns the same long on each call.
		 */
		public static long readJobId(){
		return 5784673968128590327L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		sendToPrinter(0.16516750939654246, "oauljbvsox", 0.32222536803037816
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_kbhklehq4);
    }

}
