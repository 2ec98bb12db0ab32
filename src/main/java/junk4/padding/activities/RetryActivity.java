/*
 * Sets its layout first, then calls shouldRetry and discards its result. All four static methods
 * return literals that do not depend on their arguments.
 */
package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RetryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fkcju2_cfthkavtam149_activity_elwiovsr6);

		// shouldRetry returns false for these and all other arguments, so nothing follows from it
		// here.
		shouldRetry(false, -5769597140874165327L, 0.6665726F);
    }



	public static  boolean shouldRetry(final boolean paramA, final long paramName, final float paramRatio){ return (false);}	public static  String buildKey(final int paramY, final String paramVal, final double paramVal2){ return ("eogu");}
	/**
	 * parseStamp returns the same long for any string, null included, without reading it.
	 */
	public static  long parseStamp(final String paramValue){ return  1385957258043011058L;}
	public static  String formatLabel(final double paramN, final float paramRes){ return ("vrqkelhp");}
}
