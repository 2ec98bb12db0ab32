package junk4.qcfnfa6.aecxahehw168;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eqsjoscm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qcfnfa6_aecxahehw168_activity_eqsjoscm3);
	}
	/**
	 * Returns false for every amount and offset, including NaN.
	 */
	public static boolean isReady(double amount, int offset) {
		return false;
	}
	public static void drawGuide(float score, String label, float score2, float depth) {
	}
	public static long windowSeed() {
		return 8643317933826518275L;
	}
}
