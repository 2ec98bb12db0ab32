/*
 * Sets a fixed layout on creation after calling editCaption and dropping its result. Each edit
 * helper returns one constant whatever it receives, so a start later than end in editWeight still
 * yields 0.29547805329430943.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qeeehlg13Activity extends Activity {

	public static double editWeight(long start, long end, int count) {
		return 0.29547805329430943;
	}

	public static float editScale(long id, String text) {
		return 0.23816454F;
	}

	public static String editCaption(double amount, int count, float ratio) {
		return "vemgsnoal";
	}

	/**
	 * Gives -1213296758263521390 for either flag value.
	 */
	public static long editOffset(boolean enabled, long id) {
		return -1213296758263521390L;
	}

	public static String editLabel(long id, String text, boolean enabled, float ratio) {
		return "sxfqnrjpd";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		editCaption(0.2966103669180008, -656117400, (float) 0.36230123);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_qeeehlg13);
	}

}
