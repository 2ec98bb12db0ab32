/*
 * Sets up one screen: onCreate inflates the layout first and only then calls computeWeight with
 * fixed arguments, discarding its result.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Llplbw3Activity extends Activity {



		/**
		 * Returns the same float whatever active, key or ratio are, so a null key is accepted.
		 */
		public static float computeOffset(boolean active, String key, float ratio){
		return (float) 0.2792943;
	}
		public static float computeWeight(String key, String value, float ratio, double score){
		return (float) 0.75064003;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_em3_ujdys143_activity_llplbw3);
		computeWeight("lulpyhklty", "qpxlan", (float) 0.79629683, 0.36503482477346616
			);
    }

}
