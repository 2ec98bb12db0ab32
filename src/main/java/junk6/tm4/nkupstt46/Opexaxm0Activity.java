/*
 * Sets a fixed layout on creation after calling countItems. countItems returns -1705424872 no
 * matter which count or id it receives, and that value is dropped.
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Opexaxm0Activity extends Activity {

	public static int countItems(int count, long id) {
		return -1705424872;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countItems(399592435, -8170209656530455784L);

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_opexaxm0);
	}

}
