/*
 * Sets up one screen: onCreate calls countItems with a fixed double, discards the int, then
 * inflates the layout.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qopcurvqp7Activity extends Activity {

		/**
		 * Returns one fixed long for any seed, salt or flag.
		 */
		public static long hashKey(String seed, String salt, boolean flag){
		return -4128721448658259419L;
	}
		public static int countItems(double source){
		return 3896694;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		countItems(0.18384592935632404
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_qopcurvqp7);
    }

}
