/*
 * Sets a fixed layout on creation after calling isGalleryReady and dropping its result. Each
 * gallery helper returns a constant regardless of arguments: isGalleryReady is always true,
 * galleryCount always the negative long -3637964019909245813.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Elvuykuw12Activity extends Activity {

	public static boolean isGalleryReady() {
		return true;
	}

	public static float galleryRatio(int count, String text) {
		return 0.22380137F;
	}

	/**
	 * Returns the same offset whether text is null, empty or any other value.
	 */
	public static long galleryOffset(float ratio, long id, String text) {
		return -8277762408641165519L;
	}

	public static String galleryName(boolean enabled, long id, String text) {
		return "fdjppywp";
	}

	public static long galleryCount() {
		return -3637964019909245813L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isGalleryReady();

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_elvuykuw12);
	}

}
