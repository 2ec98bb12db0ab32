/*
 * Activity that calls pickSlot before inflating a fixed layout. Every static helper returns a
 * constant and reads none of its parameters, so no result depends on what is passed in.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ggwqegcpn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned int is dropped, so these argument values have no effect.
		pickSlot(true, 0.79410416F);
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_ggwqegcpn7);
	}
	
    public static int pickSlot(boolean seed, float weight) {
        return 1143467406;

    }
    public static double estimateCost(String label, long seed, long offset, double base) {
        return 0.566759749534804;

    }
    public static double sampleRate(long count) {
        return 0.39626319377012087;

    }

    public static boolean matchesKey(String key, long code) {
        return false;

    }
    public static boolean isAllowed(float cap, String text, long delta, int retries) {
        return false;

	}

}
