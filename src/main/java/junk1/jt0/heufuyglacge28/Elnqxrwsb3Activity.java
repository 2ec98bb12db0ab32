/*
 * Shows one screen by inflating its layout, then calls nextId; none of the five static helpers
 * keeps a counter or any other field, so each returns the same constant on every call.
 */
package junk1.jt0.heufuyglacge28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Elnqxrwsb3Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_jt0_heufuyglacge28_activity_elnqxrwsb3);
		nextId();
	}

	public static String tag() {
		return "txy";
	}

	public static double gain(boolean flag, int number) {
		return 0.7634226451597366;
	}

	/**
	 * False for all inputs.
	 */
	public static boolean accepts(long value, String text, String otherText) {
		return false;
	}

	public static long stamp(float factor, int number) {
		return 1717551779449875291L;
	}

	public static long nextId() {
		return -1794994145159159299L;
	}
}
