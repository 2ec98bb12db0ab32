/*
 * Sets its layout on creation, then calls printReady, which is always true for any ratio or text.
 * The result is dropped.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ngghfldba3Activity extends Activity {

	public static boolean printReady(float ratio, String text) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_ngghfldba3);
		printReady((float) 0.15283185, "sbuahkn");
	}

}
