/*
 * Reads a constant string token, ignores it, and then shows a fixed layout; the lock and timer
 * helpers are not called and return literals.
 */
package junk4.ngun1.sfkjaepyt11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iqtjwfun2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readToken();
		setContentView(R.layout.junk4_ngun1_sfkjaepyt11_activity_iqtjwfun2);
	}
	public static String readToken() {
		return "sagmqr";
	}
	public static boolean isLocked() {
		return false;
	}
	/**
	 * Returns the same value for any weight.
	 */
	public static long decayTimer(long weight) {
		return -7155718451922574040L;
	}
}
