/*
 * Sets up one screen: onCreate calls buildCaption with fixed arguments, throws away the returned
 * string, then inflates the layout. Each static helper returns a constant and ignores its
 * parameters.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mgooq0Activity extends Activity {

		public static float computeGain(boolean ready, float scale, String key){
		return (float) 0.5761933;
	}

	
	public static float computeRadius(double factor, String key, float scale, double score) {
		return (float) 0.49539936;
	}

		public static String buildLabel(boolean ready){
		return "fij";
	}
		/**
		 * A null key or value causes no exception, since no argument is read.
		 */
		public static double computeRate(String key, String value, long input){
		return 0.40170859802173897;
	}


		public static String buildCaption(float ratio, long offset, int mode){
		return "lcfbxxb";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildCaption((float) 0.7801215, 2323241227635287187L, 981754353
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_mgooq0);
    }

}
