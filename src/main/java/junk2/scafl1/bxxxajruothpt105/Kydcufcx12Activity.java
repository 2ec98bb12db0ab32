/*
 * Sets the layout in onCreate, then calls resetCounters, whose body is empty. The other statics
 * return fixed constants or do nothing; none keeps state, so the order of calls between them does
 * not matter.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kydcufcx12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_kydcufcx12);

		resetCounters();
	}
	public static void toggleFlags(boolean first, boolean second, boolean third){
}
	/**
	 * Returns the same string for any long.
	 */
	public static String makeToken(long first){return "jbsjeviu";}
	public static void resetCounters(){
}
	public static long nextStamp(){return 4908454164452859951l;}
	public static float readRatio(){
return (float)0.17409718;
}
}
