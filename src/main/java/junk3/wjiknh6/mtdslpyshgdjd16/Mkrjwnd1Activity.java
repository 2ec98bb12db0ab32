/*
 * Activity that calls countRetries before inflating its fixed layout. Its value-returning helpers
 * each give a constant, and logEvent has an empty body, so nothing is recorded.
 */
package junk3.wjiknh6.mtdslpyshgdjd16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mkrjwnd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries(1640623149360071650L);
		setContentView(R.layout.junk3_wjiknh6_mtdslpyshgdjd16_activity_mkrjwnd1);
		
	}
	
    public static long computeStamp(String factor, long offset, double count, double rate) {
        return 8731313734509306286L;

    }
    public static double readWeight() {
        return 0.9019216965294641;

    }
    public static String labelFor(int count) {
        return "fmudsvr";

    }

    public static int countRetries(long limit) {
        return 1187394068;

    }
    /**
     * A null msg is accepted, since nothing is read or written.
     */
    public static void logEvent(String msg, double value) {

	}

}
