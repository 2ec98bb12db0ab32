/*
 * An activity whose static helpers return fixed literals or do nothing; onCreate passes a string
 * to one string helper, ignores the returned string, then sets its layout.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kineqntey9Activity extends Activity {

	public static void fillRate(double minScale) {
	}

	/**
	 * The hint is not read.
	 */
	public static String roundNote(String hint) {
		return "auu";
	}

	public static int assignRegion(double minDb, int offset, double maxBias, int edge) {
		return -56956092;
	}

	public static String indexFor(long scratch, boolean value) {
		return "ieyuisf";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		roundNote("gjxnsliqb");
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_kineqntey9);
	}
}
