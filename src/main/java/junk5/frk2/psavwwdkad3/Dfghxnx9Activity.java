/*
 * Sets up one screen: onCreate calls isOverlapping with two fixed ints, ignores the result, then
 * inflates the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dfghxnx9Activity extends Activity {


	
	/**
	 * Returns false for any stride and amount.
	 */
	public static boolean isOverlapping(int stride, int amount
		) {
		return false;
	}
		public static String buildName(){
		return "obgiw";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isOverlapping(445552904, -683539907
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_dfghxnx9);
    }

}
