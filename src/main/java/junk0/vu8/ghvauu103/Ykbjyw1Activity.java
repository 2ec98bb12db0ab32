/*
 * An activity with static helpers returning fixed literals; onCreate calls the empty one before
 * setting the fixed layout, so creation does no work beyond showing that layout.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ykbjyw1Activity extends Activity {

	public static String formatHex(double r, int g, double b, int a) {
		return "bvemjunv";
	}

	public static long encodeRegion(int seed, String mode) {
		return 4969485746314602600L;
	}

	/**
	 * Its body is empty.
	 */
	public static void flagDirty() {
	}

	public static int indexFor(long pipelineMode, boolean lockNomadicState) {
		return -755686555;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagDirty();
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_ykbjyw1);
	}
}
