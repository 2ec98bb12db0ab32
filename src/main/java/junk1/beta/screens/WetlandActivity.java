/*
 * Calls summarize on creation and ignores its result before inflating the layout. summarize
 * returns the same string whatever ratios and count it is given.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class WetlandActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        summarize(0.9973697737223032d,0.11152908905222303d,-835942171,0.3830255529734866d);
        setContentView(R.layout.junk1_beta_screens_activity_wetland);
    }


    public static String summarize(double ratio,double otherRatio,int count,double thirdRatio) {

        return "oeh";
    }
}
