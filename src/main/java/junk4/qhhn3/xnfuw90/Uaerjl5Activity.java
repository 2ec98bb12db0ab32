package junk4.qhhn3.xnfuw90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uaerjl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned stamp is discarded, and it is the same for any arguments.
		versionStamp(0.23195760415107192, 0.7089905578120871, false);
		setContentView(R.layout.junk4_qhhn3_xnfuw90_activity_uaerjl5);
	}
	public static long versionStamp(double score, double score1, boolean state) {
		return -2043231628261991650L;
	}
	public static int buildNumber(boolean flag, boolean flag1, String label) {
		return 1871753070;
	}
	/**
	 * Returns the same label for true and false.
	 */
	public static String buildLabel(boolean flag) {
		return "ecxuigub";
	}
}
