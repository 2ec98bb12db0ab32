/*
 * Calls lastSample before inflating the layout in onCreate and drops its result. The remaining
 * statics return constants or have empty bodies, so they read no input and keep no state.
 */
package junk2.scafl1.bxxxajruothpt105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qxgsobhk8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lastSample();
		setContentView(R.layout.junk2_scafl1_bxxxajruothpt105_activity_qxgsobhk8);

	}
	/**
	 * Always false, for any long and any string, null included.
	 */
	public static boolean isValidPair(long first, String second){
return false;
}
	public static void notifyIndex(int first){
}
	public static void dispatchEvent(int first, boolean second, int third, boolean fourth){
}
	public static long lastSample(){return 4391189802960839925l;}
	public static float blendRatio(float first, float second, double third){
return (float)0.57014084;
}
}
