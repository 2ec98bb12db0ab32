/*
 * Sets up one screen: onCreate calls label with fixed arguments, discards the returned string,
 * then inflates the layout.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fslamput11Activity extends Activity {

		/**
		 * Returns the same float whatever the four arguments are.
		 */
		public static float scaleFactor(boolean flag, int seed, long token, double salt){
		return (float) 0.94285345;
	}


		/**
		 * Empty body; calling it has no effect.
		 */
		public static void reset(double val, long count, float temp){
	}
	

	
	public static String label(boolean ready, String name
		) {
		return "ona";
	}
		/**
		 * Returns one fixed long for every input.
		 */
		public static long sessionToken(boolean ready, long seed,
		float scale, boolean flag) {
		return 8760998783739640016L;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		label(true, "yyvgti"
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_fslamput11);
    }

}
