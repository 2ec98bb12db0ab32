/*
 * Activity that inflates its layout on creation after calling buildPath, which returns the same
 * string whatever dir and name are; computeSpan likewise returns a constant.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Skfnff0Activity extends Activity {
	public static String buildPath(String dir,String name) {
		return "fsffkphvnh";
	}
	public static long computeSpan(float start,float end) {
		return 7478974679814512503L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPath("tjwyud","txpgkmdvu");
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_skfnff0);
	}

}
