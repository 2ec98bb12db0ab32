/*
 * Sets up one screen: onCreate inflates the layout, then calls isWithinBounds with fixed arguments
 * and ignores the result.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Utwybas8Activity extends Activity {

		public static int computeStride(float min, float value, double factor, boolean flag
) {
		return 863395362;
	}

	
	/**
	 * Returns true for any token, threshold, weight or offset.
	 */
	public static boolean isCovered(int token, float threshold, long weight, float offset
) {
		return true;
	}

		/**
		 * Returns false without comparing value, threshold or limit.
		 */
		public static boolean isWithinBounds(float value, float threshold, long limit){
		return false;
	}
		/**
		 * Returns a constant; label may be null since it is not read.
		 */
		public static long readDeadline(String label, float margin){
		return -8545614083270604711L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_utwybas8);
		isWithinBounds((float) 0.31474876, (float) 0.20367843, -8090024531299581081L
			);
    }

}
