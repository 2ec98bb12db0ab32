/*
 * Screen whose onCreate only inflates its layout. Its five static helpers hold no state and ignore
 * their inputs: checkFlag returns false even when state is true, verifyToken returns true for any
 * id and info, and the rest return constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_wjwalchcj12);
	}

	public static String makeLabel(int level, float signal, double speed) {
		return "oly";
	}

	public static String readTitle() {
		return "bcoyu";
	}

	public static boolean checkFlag(boolean state) {
		return false;
	}

	public static boolean verifyToken(long id, String info) {
		return true;
	}

	public static int getLimit() {
		return 629797807;
	}


}
