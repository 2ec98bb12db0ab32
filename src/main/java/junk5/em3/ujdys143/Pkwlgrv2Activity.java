/*
 * Sets up one screen: onCreate calls isVisible, which always returns true, ignores that result,
 * then inflates the layout.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pkwlgrv2Activity extends Activity {

		public static boolean isVisible(){
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isVisible(
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_pkwlgrv2);
    }

}
