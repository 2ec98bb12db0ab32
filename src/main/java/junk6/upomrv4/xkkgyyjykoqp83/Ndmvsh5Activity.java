/*
 * Sets a fixed layout on creation and calls no helper. The history helpers return constants:
 * historyEmpty is false for every id, historyIndex is -1885331381 for every count.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ndmvsh5Activity extends Activity {

	public static long historyTotal() {
		return -503712103705690404L;
	}

	public static int historyIndex(int count) {
		return -1885331381;
	}

	public static boolean historyEmpty(long id) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_ndmvsh5);
	}

}
