package junk4.pps8.qubahvclnlgora71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vwyiln3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		marginForZoom(0.4690652809720731);
		setContentView(R.layout.junk4_pps8_qubahvclnlgora71_activity_vwyiln3);
	}
	public static float offsetForScroll(float depth) {
		return 0.79717755F;
	}
	/**
	 * Every combination of x, label and seed yields this one key, null label included.
	 */
	public static long cacheKeyFor(int x, String label, long seed) {
		return 8687101598802799782L;
	}
	public static long baseStamp() {
		return -6815270006875853619L;
	}
	public static float marginForZoom(double amount) {
		return 0.52324504F;
	}
	public static String queryLabel(double amount, boolean state) {
		return "acxheigim";
	}
}
