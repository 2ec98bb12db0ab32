/*
 * Inflates a fixed layout in onCreate once exportFormat has been called. Every static helper
 * disregards its arguments: writeExport does nothing, while the others return a fixed string or
 * number, so results never vary between calls.
 */
package junk0.fgodt0.lvdepch161;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yobfvu5Activity extends Activity {
	public static void writeExport(double quality, long size) {
	}

	public static String exportFormat(int width, float scaleX, int height, float scaleY) {
		return "pdn";
	}

	public static String exportName(String prefix, int index) {
		return "mcygr";
	}

	public static int exportCount(float quality, double ratio, boolean compressed, int pages) {
		return -656280234;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exportFormat(-683047177,0.5595552F, -1071219392,0.32034922F);
		setContentView(R.layout.junk0_fgodt0_lvdepch161_activity_yobfvu5);
	}
}
