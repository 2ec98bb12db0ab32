package junk4.pps8.qubahvclnlgora71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ncrytelv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prepareTheme has an empty body, so this call leaves the activity unchanged before
		// inflation.
		prepareTheme("vcfo");
		setContentView(R.layout.junk4_pps8_qubahvclnlgora71_activity_ncrytelv1);
	}
	public static boolean isEnabledFor(boolean flag, int width, String label) {
		return true;
	}
	public static void prepareTheme(String label) {
	}
	public static String titleFor(boolean state, float height) {
		return "rdmwcfda";
	}
	public static void applyDelay(double value, String label) {
	}
}
