/*
 * Screen that calls warmUp, an empty method, before setting its layout; hashKey returns one fixed
 * int whatever long and string it receives, null included.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaTenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		warmUp();

		setContentView(R.layout.junk3_duk0_lwwpe104_activity_qcjeqs10);
	}

	public static int hashKey(long message, String durationMs) {
		return -1879421609;
	}

	public static void warmUp() {
	}
}
