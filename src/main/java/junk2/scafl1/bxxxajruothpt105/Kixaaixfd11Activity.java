/*
 * Calls scoreEntry before setContentView in onCreate and drops its result. Each static either
 * returns a fixed constant or does nothing, ignoring every argument.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kixaaixfd11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreEntry("ldccjkpcra", 2564289550242872611l, -805442398);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_kixaaixfd11);

	}
	public static long shiftTime(float first, boolean second, boolean third){
return -445185414376692363l;
}
	/**
	 * Returns at once; it holds and clears no state.
	 */
	public static void resetState(){
return;
}
	public static int maxRetries(){return -938585072;}
	public static long scoreEntry(String first, long second, int third){
return 7907424877037596387l;
}
}
