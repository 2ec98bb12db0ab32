/*
 * Sets a fixed layout on creation after calling cameraMode, which returns "uhy" for every id,
 * ratio and pair of flags. setCaption has an empty body, so any caption, including null, has no
 * effect.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dldfaxici9Activity extends Activity {

	public static void setCaption(String text) {
	}

	public static String cameraMode(long id, float ratio, boolean enabled, boolean visible) {
		return "uhy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		cameraMode(6851383590960079878L, (float) 0.14404356, true, true);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_dldfaxici9);
	}

}
