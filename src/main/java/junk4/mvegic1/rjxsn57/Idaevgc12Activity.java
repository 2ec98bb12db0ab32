/*
 * Sets a fixed layout on creation, then calls checkSignal with literal arguments and drops its
 * result; the remaining static methods have empty bodies and are not called here.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Idaevgc12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_idaevgc12);
		checkSignal(1095087379,-4520443564965572929L,"iif");
	}
	public static void logTrace(long score,long rank,long score2) {
	}
	/**
	 * Always returns true; none of the arguments is read.
	 */
	public static boolean checkSignal(int total,long label,String score) {
		return true;
	}
	public static void applyOptions(boolean window,boolean window2) {
	}
	public static void emitNotice(float label,boolean signal,String code2) {
	}
}
