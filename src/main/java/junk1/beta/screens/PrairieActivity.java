/*
 * Calls describeState on creation, drops the returned string and inflates its layout. Both helpers
 * ignore their arguments, so describeState gives the same string and estimateLoad the same double
 * for any input.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PrairieActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeState(-373975254,"dccfrheve",false,314905220);
        setContentView(R.layout.junk1_beta_screens_activity_prairie);
    }


    public static double estimateLoad(float factor,double ratio,boolean flag,double otherRatio) {

        return 0.5320417088039747d;
    }

    public static String describeState(int count,String text,boolean flag,int otherCount) {

        return "eqrrsppugl";
    }
}
