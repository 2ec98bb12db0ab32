/*
 * Calls hashLabel and drops its result before setting a fixed layout; pulseSignal has an empty
 * body and is not called.
 */
package junk4.ngun1.sfkjaepyt11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pquninbi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("ivpm",0.706228f);
		setContentView(R.layout.junk4_ngun1_sfkjaepyt11_activity_pquninbi1);
	}
	/**
	 * Does not hash signal; returns one constant.
	 */
	public static int hashLabel(String signal,float weight) {
		return 218334940;
	}
	public static void pulseSignal(double line2,boolean code3) {
	}
}
