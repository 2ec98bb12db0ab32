/*
 * Activity that inflates its layout on creation; its static helpers return constants and never
 * read their arguments, so every input gives the same results.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cdxqbqgy8Activity extends Activity {
	public static long buildKey(float value,boolean flag) {
		return 4758982308920519228L;
	}

	public static int findIndex(String key,int start) {
		return 1564931705;
	}

	/**
	 * Returns false for every alpha, including NaN.
	 */
	public static boolean isVisible(float alpha) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.5586141F,true);
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_cdxqbqgy8);
	}

}
