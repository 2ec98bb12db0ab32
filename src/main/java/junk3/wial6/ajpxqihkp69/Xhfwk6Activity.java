/*
 * Activity that sets a fixed layout, then calls lookupId and discards its constant long result;
 * clearBuffer has an empty body.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xhfwk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_xhfwk6);
		lookupId(-4125156998422524239L, "svhdnkegq", "urcgroqj");
	}
	
    /**
     * Returns the same id for every keyword and string pair.
     */
    public static long lookupId(long keyword, String color, String genre) {
        return 1703150225258775659L;

    }

    public static void clearBuffer() {

    }

}
