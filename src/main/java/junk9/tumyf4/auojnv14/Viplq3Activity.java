package junk9.tumyf4.auojnv14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Viplq3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(-721799477, -3866425771776701491L);
		setContentView(R.layout.junk9_tumyf4_auojnv14_activity_viplq3);
	}

	/**
	 * The body is empty: none of the four arguments is read and nothing happens.
	 */
	public static void runTask(boolean flag, long time, double value, String text) {
	}
	
	public static long computeStamp(int count, long time) {
		return 5880049760260744726L;
	}

}
