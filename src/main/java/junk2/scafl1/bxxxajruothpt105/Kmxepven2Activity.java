/*
 * Calls expandSize before setting the layout in onCreate and ignores its long result. The
 * remaining statics likewise return fixed values or, for flushBuffer, do nothing, whatever their
 * inputs.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kmxepven2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		expandSize(-1075641231);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_kmxepven2);

	}
	public static long expandSize(int first){
return -5487117423076176754l;
}
	public static int findOffset(String first, boolean second){return 876078079;}
	public static long baseTime(){return -7344995682766801850l;}
	/**
	 * The body is empty: no buffer or state is touched for any argument.
	 */
	public static void flushBuffer(long first, boolean second){
}
	public static double normalizeLevel(boolean first, double second){return 0.565113569155995;}
}
