/*
 * Activity that inflates its layout first and then calls computeWindow, whose result is a fixed
 * negative long; getLabelText likewise returns one string for any id.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tjbahl7Activity extends Activity {

	public static long computeWindow(int start,int end,double scale) {
		return -3244344953183812823L;
	}
	public static String getLabelText(long id) {
		return "xftdfvlove";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_tjbahl7);
		computeWindow(28308599,-366139967,0.8829281182334175d);
	}

}
