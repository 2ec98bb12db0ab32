/*
 * Inflates one layout when created, after calling loadOffset. Each static helper returns a fixed
 * literal and ignores its arguments, so every caller gets the same value each time.
 */
package junk4.pps8.qubahvclnlgora71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Altetckc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned double is discarded, and the call runs before the layout is set.
		loadOffset();
		setContentView(R.layout.junk4_pps8_qubahvclnlgora71_activity_altetckc0);
	}
	public static double loadOffset() {
		return 0.5362088239625734;
	}
	public static float ratioForFlag(boolean state) {
		return 0.11072272F;
	}
	public static String labelForValues(double width, float alpha) {
		return "ckajbaolgt";
	}
	public static double scaleForTimestamp(long id, float ratio) {
		return 0.8771175540684855;
	}
}
