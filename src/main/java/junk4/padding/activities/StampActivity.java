/*
 * Inflates its layout, then calls lookupStamp with a short string and drops the constant long it
 * returns. The other static methods also return literals.
 */
package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fkcju2_cfthkavtam149_activity_pdemqy3);

		lookupStamp("pryc");
    }



	/**
	 * lookupStamp returns one value for every key, null included. mergeTags, scoreMatch and
	 * fallbackWeight likewise return literals without computing anything.
	 */
	public static  String mergeTags(final String paramEventName, final String paramEnabled, final boolean paramQ, final boolean paramOffset){ return ("grt");}	public static  long lookupStamp(final String paramX){ return  5434762358376146831L;}	public static  double scoreMatch(final float paramX, final String paramA, final float paramL, final String paramY){ return  0.23387868854588278;}public static  double fallbackWeight(){ return  0.5626302404143586;}
}
