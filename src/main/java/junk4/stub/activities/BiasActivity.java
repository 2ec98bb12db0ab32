/*
 * Calls computeBias with three arguments, discards its fixed result, and then sets its layout. All
 * five static methods return literals.
 */
package junk4.stub.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BiasActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBias(0.6806423F, false, 0.08785094632306811);

        setContentView(R.layout.junk4_jhmqtl9_vyjddipoohw9_activity_aiagkdri2);
    }




	/**
	 * computeBias, nextToken, blendLevel and deriveSpeed ignore every parameter, so nextToken
	 * yields the same long on every call. defaultGain takes no input.
	 */
	public static  double computeBias(final float paramMin, final boolean paramB, final double paramT){ return  0.6364380650118343;}	public static  float defaultGain(){ return 0.97511390F;}	public static  long nextToken(final boolean paramType, final int paramA){ return  -7304530378960218381L;}public static  float blendLevel(final boolean paramB, final float paramX, final float paramBuf){ return 0.28525250F;}	public static  float deriveSpeed(final double paramTime, final String paramName, final long paramX){ return 0.38593757F;}
}
