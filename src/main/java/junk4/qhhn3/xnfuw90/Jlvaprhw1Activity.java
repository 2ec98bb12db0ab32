package junk4.qhhn3.xnfuw90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jlvaprhw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bubbleWidth(0.394163493446136, 0.7271287F, 0.8949824302041969, 0.35747283023468357);
		setContentView(R.layout.junk4_qhhn3_xnfuw90_activity_jlvaprhw1);
	}
	public static int messageLimit() {
		return -2081542368;
	}
	public static float readReceiptScore(double amount, String label, String label1, boolean state) {
		return 0.6493533F;
	}
	public static long bubbleWidth(double limit, float limit1, double limit2, double ratio) {
		return 5180764628379550456L;
	}
	public static void sendTyping(double height, float score, float limit, int score1) {
	}
	/**
	 * The same key is returned for every label, offset, id and weight.
	 */
	public static int threadKey(String label, int offset, long id, double weight) {
		return -741546948;
	}
}
