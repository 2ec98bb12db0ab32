/*
 * onCreate calls convertScale, discards the fixed double it returns, and sets its layout. Each of
 * the class's five static methods returns a literal.
 */
package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        convertScale(0.7008569F);

        setContentView(R.layout.junk4_fkcju2_cfthkavtam149_activity_ejbwc1);
    }



	/**
	 * None of these methods reads its parameters. For example, convertScale gives the same double
	 * for 0 as for the value onCreate passes, and isReady returns true for any input.
	 */
	public static  double estimateRate(final int paramY, final float paramLat, final int paramHeight){ return  0.020389034401158357;}public static  long sampleDuration(final float paramSpeed, final boolean paramTime, final float paramRadius){ return  5449289204799444312L;}public static  float measureWeight(final boolean paramAddress, final double paramKey, final int paramRadius, final int paramHeight){ return 0.32429910F;}public static  double convertScale(final float paramA){ return  0.9265896706189913;}public static  boolean isReady(final boolean paramCity, final double paramStreet){ return ((true));}
}
