/*
 * Calls isStale, ignores its false result, and sets its layout. baseWeight returns a constant
 * float.
 */
package junk4.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isStale(-123269160);

        setContentView(R.layout.junk4_jhmqtl9_vyjddipoohw9_activity_daibcm1);
    }



	/**
	 * isStale returns false for any integer.
	 */
	public static  boolean isStale(final int paramLat){ return (false);}public static  float baseWeight(){ return 0.318223F;}
}
