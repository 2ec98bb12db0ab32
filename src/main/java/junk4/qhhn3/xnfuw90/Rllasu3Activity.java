package junk4.qhhn3.xnfuw90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rllasu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded before the layout is set.
		reportWeight(711856775, 0.3638305F);
		setContentView(R.layout.junk4_qhhn3_xnfuw90_activity_rllasu3);
	}
	public static double reportWeight(int limit, float offset) {
		return 0.4327646101828593;
	}
	/**
	 * Each report method returns a constant and ignores its arguments.
	 */
	public static double reportScore(double score, String label, boolean state) {
		return 0.32630915896118284;
	}
	public static String reportTitle(double score, long id, boolean state) {
		return "ntlswdj";
	}
}
