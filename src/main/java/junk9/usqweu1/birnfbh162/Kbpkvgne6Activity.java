package junk9.usqweu1.birnfbh162;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kbpkvgne6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption("aajejw", "smpsegipb", 1796459978, false);
		setContentView(R.layout.junk9_usqweu1_birnfbh162_activity_kbpkvgne6);
	}

	/**
	 * Returns the same literal for any input, since no argument is read.
	 */
	public static String buildCaption(String text, String extra, int count, boolean flag) {
		return "fwosdbfjr";
	}

}
