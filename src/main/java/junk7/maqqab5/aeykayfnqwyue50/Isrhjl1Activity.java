/*
 * Presents one screen whose onCreate runs the base setup, reads getPriority, which returns
 * -916140749 on every call, and inflates the isrhjl1 layout. getName, getSeed and computeStamp
 * also return constants for any arguments, and logValue has an empty body.
 */
package junk7.maqqab5.aeykayfnqwyue50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Isrhjl1Activity extends Activity {

    public static String getName(String value, double ratio) {
        return "jgyo";
    }

    public static int getPriority() {
        return -916140749;
    }

    public static long getSeed() {
        return -5905231910518777288L;
    }

    public static void logValue(double value) {
    }

    public static long computeStamp(String value, int scale, long amount, boolean reverse) {
        return 6255025772703287791L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk7_maqqab5_aeykayfnqwyue50_activity_isrhjl1);
    }
}
