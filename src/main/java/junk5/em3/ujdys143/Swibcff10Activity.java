/*
 * Sets up one screen: onCreate calls isSupported with a fixed ratio, ignores the true it always
 * returns, then inflates the layout.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Swibcff10Activity extends Activity {

		public static boolean isSupported(float ratio){
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isSupported((float) 0.87077945
			);

        setContentView(R.layout.junk5_em3_ujdys143_activity_swibcff10);
    }

}
