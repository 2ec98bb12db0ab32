package junk9.tumyf4.auojnv14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Utdmmf0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is thrown away, so the text and double passed here have no effect on
		// the screen.
		buildLabel("qpkne", 0.35041379165232933);
		setContentView(R.layout.junk9_tumyf4_auojnv14_activity_utdmmf0);
	}

	public static double computeRate(float amount, long time, int count) {
		return 0.7828490649800218;
	}
	
	public static String buildLabel(String text, double value) {
		return "hoy";
	}
	
	public static int computeIndex(int count, String text) {
		return -1938969174;
	}
	
	public static float computeOffset(int start, int end) {
		return 0.025456905f;
	}
	
	public static String readName() {
		return "muxkwtg";
	}

}
