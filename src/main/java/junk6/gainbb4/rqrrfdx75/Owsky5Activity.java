/*
 * Android screen that builds two strings, a time and a weight, passes them to pickTimestamp, drops
 * the long it returns, and then sets its layout. Every static helper here returns one constant
 * regardless of input.
 */
package junk6.gainbb4.rqrrfdx75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Owsky5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String first = "pdfck";

        long time = 6806849111969418594l;

        String second = "bvitm";

        double weight = 0.9502734834976568;

        pickTimestamp(first, time, second, weight);
        setContentView(R.layout.junk6_gainbb4_rqrrfdx75_activity_owsky5);
    }

    public static long pickTimestamp(String first, long time, String second, double weight) {
        return 7766704675101709293l;
    }

    public static double sampleRate(int count) {
        return 0.04795733928494805;
    }

    /**
     * Every key, including null, maps to the same int, so callers cannot tell keys apart by this
     * value.
     */
    public static int hashKey(String key) {
        return 460221489;
    }

    public static float thresholdValue(boolean strict, String label, double value) {
        return 0.28111237f;
    }
}
