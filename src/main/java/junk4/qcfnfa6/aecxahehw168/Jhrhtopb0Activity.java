package junk4.qcfnfa6.aecxahehw168;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jhrhtopb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded; isTopicOpen returns true for every label.
		isTopicOpen("rxkxe");
		setContentView(R.layout.junk4_qcfnfa6_aecxahehw168_activity_jhrhtopb0);
	}
	public static boolean isTopicOpen(String label) {
		return true;
	}
	/**
	 * A null value is accepted because it is never read.
	 */
	public static String helpTextFor(String value, float scale) {
		return "evlvf";
	}
}
