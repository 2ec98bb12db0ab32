/*
 * Asks shouldRetry on creation, ignores the answer and inflates its layout. shouldRetry is true
 * for any input, computeDeadline returns one fixed number, and resetFlags changes nothing, since
 * the class has no fields.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MeadowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(0.07635236f,false);
        setContentView(R.layout.junk1_beta_screens_activity_meadow);
    }


    public static boolean shouldRetry(float factor,boolean flag) {

        return true;
    }

    public static long computeDeadline(double ratio,boolean flag,long amount,long otherAmount) {

        return -7271505585959236655L;
    }

    public static void resetFlags(boolean flag) {

    }
}
