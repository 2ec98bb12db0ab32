/*
 * Calls normalizeLevel, discards the constant float it returns, and shows its layout. The other
 * two static methods return fixed integers.
 */
package junk4.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalizeLevel(0.11341131F);

        setContentView(R.layout.junk4_jhmqtl9_vyjddipoohw9_activity_fkkwyiknf4);
    }



	/**
	 * normalizeLevel returns the same float for any bound, and rankCandidate and countHits read
	 * none of their arguments.
	 */
	public static  int rankCandidate(final boolean paramOption, final double paramI){ return -1538766281;}public static  float normalizeLevel(final float paramBounds){ return (0.93069010F);}	public static  int countHits(final String paramV1, final float paramS){ return -46524704;}
}
