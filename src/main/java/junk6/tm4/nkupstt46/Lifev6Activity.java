/*
 * Sets a fixed layout on creation after calling buildToken, which returns "dkqycq" regardless of
 * its flag, ratio, prefix or suffix, even null ones. The returned token is dropped.
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lifev6Activity extends Activity {

	public static String buildToken(boolean enabled, float ratio, String prefix, String suffix) {
		return "dkqycq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildToken(true, (float) 0.33444607, "elqavywr", "vcvbxk");

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_lifev6);
	}

}
