/*
 * Sets up one screen: onCreate calls buildMode(true), discards the returned string, then inflates
 * the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ixuxmnhu0Activity extends Activity {



		public static String buildMode(boolean mode){
		return "tyvbqrgdls";
	}
		/**
		 * Empty body; degrees has no effect.
		 */
		public static void applyRotation(int degrees){
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildMode(true
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_ixuxmnhu0);
    }

}
