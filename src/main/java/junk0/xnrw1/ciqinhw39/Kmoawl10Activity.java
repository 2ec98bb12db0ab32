/*
 * An activity that on creation calls a four-argument helper returning one fixed long, drops it,
 * and then sets its fixed layout.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kmoawl10Activity extends Activity {

	/**
	 * None of the arguments is read.
	 */
	public static long mixState(double edgeStrength, String seed, long scratch, double noiseKeep) {
		return -1313028940092786039L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixState(0.7523115208014088, "pcdswngc", -144814038813084374L, 0.3807130668538554);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_kmoawl10);
	}
}
