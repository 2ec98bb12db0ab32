/*
 * Activity that calls an empty history helper before inflating its layout. None of its static
 * helpers keep state.
 */
package junk0.kcspyu9.gxqut91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lwamg2Activity extends Activity {
	
	public static void clearHistory() {
		
	}
	
	public static void refreshCache() {
		
	}
	
	/**
	 * Builds nothing from its arguments and returns one fixed string.
	 */
	public static String buildTitle(int first, String text, int second, int third) {
		return "jryhcbk";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no effect, because the method body is empty.
		clearHistory();
		setContentView(R.layout.junk0_kcspyu9_gxqut91_activity_lwamg2);
	}
}
