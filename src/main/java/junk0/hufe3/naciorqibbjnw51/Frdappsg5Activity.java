/*
 * Inflates a fixed layout in onCreate and afterwards calls galleryPick. Each of the five static
 * helpers ignores any arguments and returns a fixed literal, so they share no state and the order
 * of calls does not matter.
 */
package junk0.hufe3.naciorqibbjnw51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Frdappsg5Activity extends Activity {
	public static String galleryTitle() {
		return "iatwjyidn";
	}

	public static long galleryCount() {
		return 3876452754171232706L;
	}

	public static double galleryPick(long id, String path, boolean selected, float scale) {
		return 0.6240825012238603;
	}

	public static long galleryStamp(double latitude, double longitude, String album, long taken) {
		return 2201258960557788600L;
	}

	public static String galleryLayout(boolean grid, int columns, int rows, double spacing) {
		return "qlckuomy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hufe3_naciorqibbjnw51_activity_frdappsg5);
		galleryPick(-1377392476888099340L, "lrnxa", true, 0.1404798F);
	}
}
