/*
 * Sets up one screen: onCreate calls readHeight, which returns a fixed float, discards it, then
 * inflates the layout.
 */
package junk5.frk2.psavwwdkad3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ygenpdrh5Activity extends Activity {


	
	public static float readHeight() {
		return (float) 0.95454305;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readHeight(
			);

        setContentView(R.layout.junk5_frk2_psavwwdkad3_activity_ygenpdrh5);
    }

}
