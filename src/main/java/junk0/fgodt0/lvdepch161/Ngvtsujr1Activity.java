/*
 * Shows a fixed layout when the activity is created, after calling previewOffset first. Each
 * static helper returns a constant literal and ignores its parameter, so no call changes any
 * state.
 */
package junk0.fgodt0.lvdepch161;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ngvtsujr1Activity extends Activity {
	public static long previewOffset(double position) {
		return 304754228923922503L;
	}

	public static float previewScale(int level) {
		return 0.6109855F;
	}

	public static boolean previewVisible(int index) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		previewOffset(0.4671347134212894);
		setContentView(R.layout.junk0_fgodt0_lvdepch161_activity_ngvtsujr1);
	}
}
