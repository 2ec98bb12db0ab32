/*
 * Calls selectSlot before inflating the layout in onCreate and ignores its int. Every static
 * returns a fixed value regardless of arguments.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xygljmnua9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectSlot(true);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_xygljmnua9);

	}
	/**
	 * Always false.
	 */
	public static boolean isEnabled(){return false;}
	public static int selectSlot(boolean first){return -1439777238;}
	public static double adjustBias(double first, boolean second){return 0.47306612219471733;}
	public static long currentEpoch(){
return -2582877989405808349l;
}
	/**
	 * Always true for any inputs, a null string included.
	 */
	public static boolean matchRule(float first, long second, float third, String fourth){return true;}
}
