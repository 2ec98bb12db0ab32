/*
 * Sets its layout and then calls mapIndex, dropping the constant integer it returns. Each of the
 * five static methods returns a literal.
 */
package junk4.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MapIndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_jhmqtl9_vyjddipoohw9_activity_svftljo3);

		// mapIndex ignores both arguments, so calling it after setContentView affects neither the
		// view nor any state.
		mapIndex(1332527607, 0.7710175F);
    }



	/**
	 * meetsThreshold returns false for all inputs, applyBoost returns the same float whatever it
	 * is given, and defaultLabel takes no arguments.
	 */
	public static  long estimateDelay(final float paramNa, final float paramLat){ return  -1596478589477414828L;}	public static  String defaultLabel(){ return ("kursmkpe");}public static  float applyBoost(final boolean paramL, final float paramItem){ return (0.30438828F);}	public static  boolean meetsThreshold(final float paramB, final int paramHeight, final double paramVal, final float paramC){ return ((false));}	public static  int mapIndex(final int paramA, final float paramY){ return -1058965036;}
}
