/*
 * Calls clampIndex before inflating the layout in onCreate and drops the returned int. The other
 * statics are constant returns or empty bodies, so no call here reads its arguments or changes
 * state.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jpwhgvsby0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampIndex(1231349457);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_jpwhgvsby0);

	}
	public static void logEvent(long first, String second, int third){
}
	public static String formatKey(long first, double second){return "bxmbitugm";}
	public static double sampleMean(int first, long second, long third){return 0.12236722727895444;}
	/**
	 * Returns 1387936846 for any input, so the argument is never bounded or used.
	 */
	public static int clampIndex(int first){return 1387936846;}
	public static float offsetValue(){
return (float)0.3019634;
}
}
