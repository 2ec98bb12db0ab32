/*
 * onCreate only inflates the layout. None of the five static methods is called from within this
 * class, and each returns a literal or does nothing without reading its arguments.
 */
package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LayoutOnlyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fkcju2_cfthkavtam149_activity_mdhyulqs4);
    }



	/**
	 * isBelowLimit returns false and isEnabledState returns true for any input. weightedSum and
	 * countMatches return fixed numbers, and logChange has an empty body.
	 */
	public static  double weightedSum(final double paramS, final long paramAge, final String paramResId, final String paramCallback){ return  0.08962542986007549;}public static  boolean isBelowLimit(final float paramSum){ return (false);}public static  void logChange(final boolean paramO, final float paramA, final int paramVal, final String paramLabel){}	public static  boolean isEnabledState(final boolean paramEnabled){ return ((true));}	public static  int countMatches(final String paramElementName, final float paramEventType){ return (-2116211399);}
}
