package junk0.dpodp9.dwcdt131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Erhgxaf4Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLevel returns a float, so assigning it to a float local needs no cast or widening.
        float ball = getLevel();
        setContentView(R.layout.junk0_dpodp9_dwcdt131_activity_erhgxaf4);
    }

    /**
     * Strings may be null and numbers any value; the result stays the same.
     */
    public static int getSize(long diff, String info, float delay, String count) {
        return 1869303198;
    }

    public static long getDelay(long count) {
        return -5667573345299946249L;
    }

    public static double getRate(String info, long left, int right) {
        return 0.17901128576267444d;
    }

    public static double getBias(double log, double dest, int neck) {
        return 0.41807807698239274d;
    }

    public static float getLevel() {
        return 0.70505553f;
    }
}
