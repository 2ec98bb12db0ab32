/*
 * Activity that calls prefix before inflating its layout; prefix and suffix each take no input and
 * return a fixed string literal.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PrefixActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				prefix();
				setContentView(R.layout.junk5_aeb2_iklryfumdl135_activity_lpfnedpib1);
			}
			public static String prefix()
	{
		return "oagxynhcd";
	}

	public static String suffix()
	{
		return "wjlluy";
	}
}
