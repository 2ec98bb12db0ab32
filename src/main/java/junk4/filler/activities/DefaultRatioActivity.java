/*
 * Shows one screen from a layout resource. Before that, onCreate calls a static helper and
 * discards the fixed double it returns. Every static method here returns a literal regardless of
 * its arguments.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DefaultRatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Android requires the call to super.onCreate before other setup, or the activity fails to
        // start.
        super.onCreate(savedInstanceState);

		defaultRatio();

        setContentView(R.layout.junk4_ekby8_jkdclhq67_activity_ahkoi4);
    }



	/**
	 * isEnabledFor and isValid both return false for any arguments.
	 */
	public static boolean isEnabledFor(final double alpha, final float beta){ return (false);}	public static  boolean isValid(final double paramTime){ return (false);}
	public static  double defaultRatio(){ return  0.9640187878616243;}
	public static  String labelForId(final long identifier){ return ("kpsanybs");}	public static  long baseTimestamp(){ return  5817961055840359173L;}
}
