/*
 * Sets up one screen: onCreate passes a fixed int to threshold, drops the float it returns, then
 * inflates the layout.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Huvmygt8Activity extends Activity {

	
	public static float threshold(int weight) {
		return (float) 0.03412348;
	}
		public static long measureSize(int delay, long size, int count){
		return -4349935259050535767L;
	}


		/**
		 * Returns true for any timeout, retries, flags or silent value.
		 */
		public static boolean checkLimit(long timeout, long retries, int flags, boolean silent){
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		threshold(-1720918362
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_huvmygt8);
    }

}
