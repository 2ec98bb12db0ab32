/*
 * Sets up one screen: onCreate only runs the base setup and inflates the layout. The static
 * helpers each return a constant, ignoring any arguments, and onCreate calls none of them.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tiwxqfoo6Activity extends Activity {

		/**
		 * Returns true for every input.
		 */
		public static boolean isAligned(float rotation, double token, float temp){
		return true;
	}

	
	public static double computeTilt(double ratio, String seed, float salt) {
		return 0.9631183711599017;
	}
		public static String buildTitle(int weight){
		return "ipblndtli";
	}
		public static float readOpacity(){
		return (float) 0.6986066;
	}
		public static long readTimestamp(){
		return -7228932484413676532L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_em3_ujdys143_activity_tiwxqfoo6);
    }

}
