/*
 * Sets its layout on creation, then calls tutorialScale, which returns 0.8662629 for any id, title
 * or message. showTutorial has an empty body, so calling it shows nothing.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tgpdkvbh4Activity extends Activity {

	public static float tutorialScale(long id, String title, String message) {
		return 0.8662629F;
	}

	public static double tutorialDelay() {
		return 0.3609091247070968;
	}

	public static void showTutorial(String title, String message, float ratio) {
	}

	/**
	 * Returns "hcak" even when width or height is zero or negative.
	 */
	public static String tutorialCaption(boolean enabled, int count, float width, float height) {
		return "hcak";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_tgpdkvbh4);
		tutorialScale(-1121076219148651395L, "qboqhw", "hrd");
	}

}
