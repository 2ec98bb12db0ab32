package junk4.pps8.qubahvclnlgora71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ylvvagqi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stateLabel(0.1140793264502249);
		setContentView(R.layout.junk4_pps8_qubahvclnlgora71_activity_ylvvagqi4);
	}
	public static double defaultRate() {
		return 0.16631033041019383;
	}
	public static boolean isVisibleFor(String label) {
		return true;
	}
	/**
	 * Returns one string for all four inputs.
	 */
	public static String colorFor(boolean flag, boolean state, double width, double height) {
		return "mpdpdnj";
	}
	public static String stateLabel(double ratio) {
		return "juyvdi";
	}
}
