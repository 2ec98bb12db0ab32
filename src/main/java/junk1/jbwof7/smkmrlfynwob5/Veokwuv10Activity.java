/*
 * Shows one screen by inflating its layout in onCreate; codeFor returns one fixed int for any
 * factor.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Veokwuv10Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_veokwuv10);
	}

	public static int codeFor(float factor) {
		return 1075401618;
	}
}
