/*
 * Displays one screen from its layout, then calls stampValue, which only returns a fixed long.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ccwtldxho0Activity extends Activity {
    public static double deltaFor(double value, long number, String text) {
        return 0.6069302048325882d;
    }

    public static long stampValue() {
        return 5723406224392036961L;
    }

    /**
     * logEvent has an empty body, so any counts, number or value passed in are dropped without
     * being recorded.
     */
    public static void logEvent(int count, int otherCount, long number, double value) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_ccwtldxho0);
        stampValue();
    }
}
