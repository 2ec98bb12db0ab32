/*
 * Inflates its layout in onCreate and then calls startOffset, which takes no input and returns a
 * fixed long that is discarded. Each other static also ignores its arguments and returns a
 * constant, so none depends on call order or shared state.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yxplj7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_yxplj7);

		startOffset();
	}
	public static long deriveKey(long first, double second, int third, float fourth){
return -4636986646169657077l;
}
	/**
	 * Gives the same string for any text, sizes or count, including a null first argument.
	 */
	public static String renderText(String first, float second, float third, int fourth){return "ryjainnlb";}
	public static double estimateLoad(String first, boolean second, double third){return 0.2605690945239225;}
	public static long startOffset(){return 7178941176067494559l;}
	public static long accumulateDelta(float first, boolean second){
return -920261021655532715l;
}
}
