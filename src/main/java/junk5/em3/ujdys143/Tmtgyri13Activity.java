/*
 * Sets up one screen: onCreate calls shouldSkip(false), ignores the result, then inflates the
 * layout.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tmtgyri13Activity extends Activity {

		public static boolean isAllowed(boolean mode){
		return true;
	}

		/**
		 * Returns true without comparing value to threshold.
		 */
		public static boolean isInRange(float value, float threshold){
		return true;
	}

	
	/**
	 * Returns false whatever active is.
	 */
	public static boolean shouldSkip(boolean active) {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		shouldSkip(false
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_tmtgyri13);
    }

}
