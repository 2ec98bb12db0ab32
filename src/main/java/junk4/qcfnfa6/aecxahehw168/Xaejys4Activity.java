package junk4.qcfnfa6.aecxahehw168;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xaejys4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qcfnfa6_aecxahehw168_activity_xaejys4);
		// Runs after the layout is set; the returned key is discarded.
		photoKey(2014634468, "fhytf");
	}
	/**
	 * Returns the same key for every score and label.
	 */
	public static long photoKey(int score, String label) {
		return -8616151764653703313L;
	}
	public static void thumbSize(float count) {
	}
	public static double gridRatio(int height, int offset, long origin) {
		return 0.6479127910645633;
	}
}
