/*
 * Sets a fixed layout on creation after calling batchScale and dropping its result. batchScale
 * always yields 0.33910483, and batchLabel always yields "ykehcfgn", even when start exceeds end.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vmnwrav1Activity extends Activity {

	public static float batchScale(long id, String text, float ratio) {
		return 0.33910483F;
	}

	public static String batchLabel(long start, long end) {
		return "ykehcfgn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		batchScale(6155644728419087903L, "vsbep", (float) 0.85660774);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_vmnwrav1);
	}

}
