/*
 * Calls describeSource, drops the fixed string it returns, and shows its layout. The other static
 * methods also return constants.
 */
package junk4.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SourceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeSource();

        setContentView(R.layout.junk4_jhmqtl9_vyjddipoohw9_activity_ywctajj5);
    }




	/**
	 * isInRange returns true for any level and bound, roundToCount returns one integer for every
	 * input, and formatAmount returns one string for every amount.
	 */
	public static  String formatAmount(final double paramPosition){ return ("qoasrt");}public static  int roundToCount(final double paramNum){ return  2091955467;}	public static  boolean isInRange(final long paramLevel, final double paramE){ return ((true));}	public static  String describeSource(){ return ("ecsdemg");}
}
