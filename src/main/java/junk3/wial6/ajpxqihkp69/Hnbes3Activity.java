/*
 * Activity that calls resetState, an empty method, before inflating its fixed layout; the other
 * helpers either return constants or, like applyPreset, do nothing.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hnbes3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_hnbes3);
	}
	
    public static long defaultTimeout() {
        return 6419559612290539260L;

    }
    /**
     * Returns the same long for every input, including a null name.
     */
    public static long hashRecord(String name, boolean sorted, int step, boolean allowDup) {
        return -1385497341454782873L;

    }
    public static boolean isRunning() {
        return false;

    }

    public static void applyPreset(boolean seed, double size, long objSize, boolean roundUp) {

    }
    public static void resetState() {

	}

}
