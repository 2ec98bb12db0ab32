package junk4.qcfnfa6.aecxahehw168;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fklxbglg7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative delta and the other arguments have no effect on the value returned.
		blendSteps(-119415708, 0.82492876F, 0.84685F, 4162057959662221155L);
		setContentView(R.layout.junk4_qcfnfa6_aecxahehw168_activity_fklxbglg7);
	}
	public static String introText() {
		return "vbncqu";
	}
	public static long blendSteps(int delta, float depth, float amount, long origin) {
		return 3888040441632691845L;
	}
	public static void logStep(String label, long origin, double value, boolean state) {
	}
	public static void showStep(int index) {
	}
	public static long pageDelay(boolean flag, double height, int offset, long id) {
		return -9215683656286066466L;
	}
}
