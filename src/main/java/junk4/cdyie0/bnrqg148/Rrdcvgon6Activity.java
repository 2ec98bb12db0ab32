/*
 * Activity that only restores state and shows its layout; onCreate calls none of the static
 * helpers, which return fixed values or, for release, do nothing.
 */
package junk4.cdyie0.bnrqg148;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rrdcvgon6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_cdyie0_bnrqg148_activity_rrdcvgon6);
	}

	public static long getHandle() {
		return -6084840794751258709L;
	}

	/**
	 * All four arguments are ignored; the same int comes back for any bucket, channel, scale or
	 * cap.
	 */
	public static int getSlot(int bucket, int channel, long scale, int cap) {
		return 1804090279;
	}

	public static int getPriority() {
		return -1264206891;
	}

	public static void release(long density, long factor) {

	}

}
