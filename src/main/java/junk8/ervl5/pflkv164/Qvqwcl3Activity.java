/*
 * Activity that inflates its layout on creation after calling chooseMode; its static helpers
 * return constants or, for applyLayout, do nothing, reading no arguments and holding no state.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qvqwcl3Activity extends Activity {
	public static int chooseMode(int mode,float scale,boolean enabled,boolean forced) {
		return 800859304;
	}
	/**
	 * Returns true whether or not low is below high, and for a null pattern.
	 */
	public static boolean isMatch(float low,String pattern,float high,long time) {
		return true;
	}

	public static long computeBudget(boolean strict,long amount,double rate) {
		return -1364481628804020934L;
	}
	public static void applyLayout(double width,double height,float left,float top) {
	}
	public static long nextStamp(float delay) {
		return 1778594474008357000L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseMode(1405926751,0.18435049F,false,false);
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_qvqwcl3);
	}

}
