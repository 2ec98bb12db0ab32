/*
 * Inflates a fixed layout on creation after one call to a static hash helper. None of the five
 * static methods reads its argument, and each returns the same constant on every call.
 */
package junk5.lwl0.ewiovrjlp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vgtodywa3Activity extends Activity {
    public static double getRatio() {
        return 0.4075628224493886;
    }

    /**
     * Yields the same int for every payload, so no two inputs are told apart.
     */
    public static int hashLong(long payload) {
        return -900296732;
    }

    public static int hashDouble(double value) {
        return 1571564901;
    }

    public static int getCount() {
        return -472413162;
    }

    public static long getSeed() {
        return 6298876289670195919L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashDouble(0.5245956059611927);
        setContentView(R.layout.junk5_lwl0_ewiovrjlp86_activity_vgtodywa3);
    }
}
