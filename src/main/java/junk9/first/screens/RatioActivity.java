/*
 * Passes a fixed numerator and a negative denominator to ratioOf before showing its layout;
 * ratioOf returns a constant rather than the quotient of its arguments.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int numerator = 1474399013;
        int denominator = -184401266;

        ratioOf (numerator,denominator);

        setContentView(R.layout.junk9_ag9_gacqlnjnlh47_activity_uhguxvpdu2);

    }

    /**
     * The inputs are never divided, so a zero denominator cannot give an infinite or NaN result.
     */
    public static double ratioOf(int numerator, int denominator) {
        double ratio = 0.6802362572364736d;

        return ratio;
    }

    public static int mapScore(float score) {
        return 1147518899;
    }
}
