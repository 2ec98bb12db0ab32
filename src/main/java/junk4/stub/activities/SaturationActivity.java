/*
 * Calls isSaturated, ignores its true result, then inflates its layout. All three static methods
 * return literals.
 */
package junk4.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SaturationActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSaturated(0.4855466693399495);

        setContentView(R.layout.junk4_jhmqtl9_vyjddipoohw9_activity_gglnvwev0);
    }




	/**
	 * isSaturated returns true for any double, including NaN, and pickSlot returns one integer
	 * regardless of its limits.
	 */
	public static  int pickSlot(final float paramMax, final float paramLimit, final long paramValue){ return (-1389657596);}	public static  boolean isSaturated(final double paramNum){ return (true);}
	/**
	 * The result is fixed and neither the doubles nor the string are read, so a null string is
	 * accepted.
	 */
	public static  double combineScores(final double paramX, final String paramY, final double paramString){ return  0.8815418872068608;}
}
