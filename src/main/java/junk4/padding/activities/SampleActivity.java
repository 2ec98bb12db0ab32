/*
 * onCreate passes a double to recordSample, whose body is empty, and then shows a layout. The
 * other static methods return fixed literals.
 */
package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SampleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(0.3399064293755524);

        setContentView(R.layout.junk4_fkcju2_cfthkavtam149_activity_tcguac7);
    }



	/**
	 * isWithinWindow returns false for any text and bounds, even when paramBegin exceeds paramEnd.
	 * renderSummary and scaleValue return constants that their arguments do not affect.
	 */
	public static  String renderSummary(final double paramValue, final boolean paramScale, final double paramOffset){ return ("sodukjbu");}public static  boolean isWithinWindow(final String paramText, final int paramBegin, final int paramEnd, final long paramY){ return ((false));}public static  void recordSample(final double paramValue){}public static  double scaleValue(final int paramY, final double paramLat, final boolean paramVal){ return  0.11774347404047047;}
}
