/*
 * An activity whose static helpers each return a fixed literal whatever they are given; onCreate
 * calls the no-argument long helper, drops its result, then sets its layout.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iuxje12Activity extends Activity {

	/**
	 * Returns the same long on every call.
	 */
	public static long calibrateAt() {
		return 2323502955251069535L;
	}

	public static String adaptSignal(int limit, int pivot) {
		return "mlksinbg";
	}

	public static double pickSum(double minScale, float level) {
		return 0.2388110745774472;
	}

	public static int spreadFlags(boolean negative, String suffix, float tolerance) {
		return 1988155461;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calibrateAt();
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_iuxje12);
	}
}
