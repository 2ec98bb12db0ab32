/*
 * Sets a fixed layout, then calls readCount and discards its constant negative result; calcIndex
 * and clearState are not called here.
 */
package junk4.ngun1.sfkjaepyt11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gytgpf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ngun1_sfkjaepyt11_activity_gytgpf0);
		readCount();
	}
	public static int calcIndex(float label2,long code,double line,String level) {
		return 184289053;
	}
	public static long readCount() {
		return -406493338815035746L;
	}
	/**
	 * Empty body; the class has no fields to clear.
	 */
	public static void clearState() {
	}
}
