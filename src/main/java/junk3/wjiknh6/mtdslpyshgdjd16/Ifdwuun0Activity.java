/*
 * Activity that calls calcPenalty with a fixed negative size before inflating its layout. All five
 * static helpers return constants, so nothing here depends on input or state.
 */
package junk3.wjiknh6.mtdslpyshgdjd16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ifdwuun0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A negative size is accepted, since the method never reads it.
		calcPenalty(-1847214048);
		setContentView(R.layout.junk3_wjiknh6_mtdslpyshgdjd16_activity_ifdwuun0);
		
	}
	
    public static double peakLevel() {
        return 0.662016467174238;

    }
    public static float baseRate() {
        return 0.988245F;

    }
    public static long nextSeed(boolean length) {
        return 1834249605687397688L;

    }

    public static double estimateRisk(float step, long length, long size, boolean value) {
        return 0.7953409963027379;

    }

    public static double calcPenalty(int size) {
        return 0.28545817078986147;

	}

}
