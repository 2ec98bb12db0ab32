/*
 * Activity that sets a fixed layout, then calls queueSize and discards the negative constant it
 * returns; flushQueue is empty and generateToken returns one fixed long.
 */
package junk3.wjiknh6.mtdslpyshgdjd16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wklvbwart7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wjiknh6_mtdslpyshgdjd16_activity_wklvbwart7);
		queueSize();
	}
	
    public static int queueSize() {
        return -1854008232;

    }
    public static void flushQueue(int size, double value) {

    }
    /**
     * Returns the same token for every seed, even when threshold is null.
     */
    public static long generateToken(int seed, String threshold, double count, float bias) {
        return 1914298492377965245L;

	}

}
