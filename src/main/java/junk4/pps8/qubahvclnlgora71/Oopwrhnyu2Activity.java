package junk4.pps8.qubahvclnlgora71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oopwrhnyu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTint("yvkwo", 0.75166494F);
		setContentView(R.layout.junk4_pps8_qubahvclnlgora71_activity_oopwrhnyu2);
	}
	public static float defaultWeight() {
		return 0.7968118F;
	}
	public static void applyTint(String label, float scale) {
	}
	/**
	 * Returns the same value for every timestamp, including zero and negative ones.
	 */
	public static float sizeForId(long timestamp) {
		return 0.5329293F;
	}
}
