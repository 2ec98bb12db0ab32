/*
 * Inflates this screen's layout in onCreate after calling buildTag, whose fixed string result is
 * dropped.
 */
package junk2.rg4.toqhgtswm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ehrxsk3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(-56761581, 0.813182473878269, false);
		setContentView(R.layout.junk2_rg4_toqhgtswm19_activity_ehrxsk3);

	}
	public static String buildTag(int first, double second, boolean third){return "fesvqutia";}
	/**
	 * The body is empty, so a call with any double does nothing.
	 */
	public static void applyDelay(double first){
	}
}
