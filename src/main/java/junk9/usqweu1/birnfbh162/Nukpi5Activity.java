package junk9.usqweu1.birnfbh162;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nukpi5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_usqweu1_birnfbh162_activity_nukpi5);
		computeTimeout(-398068838);
	}

	/**
	 * Returns a fixed negative value no matter what count is passed.
	 */
	public static int computeTimeout(int count) {
		return -1877460520;
	}
	
	public static double computeOpacity() {
		return 0.4732186572100431;
	}

}
