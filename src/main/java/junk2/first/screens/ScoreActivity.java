/*
 * Screen that calls scoreText before inflating its layout. scoreText returns the same float for
 * any text and flags, and hasError reports false on every call.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreText("ehk", true, false);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_ywxras1);
	}

	public static float scoreText(String text, boolean data, boolean vector) {
		return 0.14751345f;
	}

	public static boolean hasError() {
		return false;
	}


}
