/*
 * Activity that calls notifyUser before showing its layout.
 */
package junk4.cdyie0.bnrqg148;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xpvre3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		notifyUser(52107322865511572L, 0.969818033208543D, "frc",
				-7898161388706279857L);
		setContentView(R.layout.junk4_cdyie0_bnrqg148_activity_xpvre3);
	}

	/**
	 * Empty body: nothing is shown or stored, so the call in onCreate has no effect on the user or
	 * the view.
	 */
	public static void notifyUser(long delta, double sensitivity,
			String sessionId, long threshold) {

	}

}
