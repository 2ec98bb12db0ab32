/*
 * Passes a long to computeRatio, discards the fixed double it returns, and shows a layout.
 * adjustLayout has no body.
 */
package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ComputeRatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(388546364316335825L);

        setContentView(R.layout.junk4_fkcju2_cfthkavtam149_activity_iiuflefv8);
    }



	/**
	 * computeRatio ignores paramOffset, so any argument yields the same double.
	 */
	public static  void adjustLayout(final int paramI, final int paramFirst, final float paramMin){}	public static  double computeRatio(final long paramOffset){ return  0.48172680775831844;}
}
