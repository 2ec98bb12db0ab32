/*
 * Screen that calls buildTag before inflating its layout. buildTag and buildCode return fixed
 * strings without combining their inputs, and computeOffset returns one fixed double, so none of
 * the three depends on arguments or state.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(0.5796300751275874, true, -6749902147192135060L);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_igbsee2);
	}

	public static String buildCode(double level, double weight, String text) {
		return "roi";
	}

	public static String buildTag(double volume, boolean weight, long speed) {
		return "nqojl";
	}

	public static double computeOffset(long size, int volume) {
		return 0.257293006909012;
	}


}
