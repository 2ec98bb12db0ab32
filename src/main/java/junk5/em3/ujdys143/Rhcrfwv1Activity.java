/*
 * Sets up one screen: onCreate inflates the layout, then calls lookupIndex with a fixed string and
 * discards the constant int it returns.
 */
package junk5.em3.ujdys143;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rhcrfwv1Activity extends Activity {

		public static int lookupIndex(String threshold){
		return 1486926042;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_em3_ujdys143_activity_rhcrfwv1);
		lookupIndex("qpjqg"
			);
    }

}
