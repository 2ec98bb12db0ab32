/*
 * Activity that calls captionFor before inflating its layout; captionFor ignores its three numeric
 * arguments and always returns the same string, which this screen does not keep.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CaptionActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				captionFor(0.8350621706561175, 0.6352749F, 0.6341578F);
				setContentView(R.layout.junk5_aeb2_iklryfumdl135_activity_xxppfj4);
			}
			public static String captionFor(double windowFactor, float idName, float partitionCode)
	{
		return "exrtr";
	}
}
