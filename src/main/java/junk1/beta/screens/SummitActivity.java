/*
 * Calls renderText on creation, discards its string and then inflates its layout. None of the
 * three static helpers reads its arguments; each returns a single constant, so results never vary
 * with flag, factor, ratio or text.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SummitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renderText(true,0.53539157f,0.7430464103967505d, "oaiig");
        setContentView(R.layout.junk1_beta_screens_activity_summit);
    }


    public static String renderText(boolean flag,float factor,double ratio, String text) {

        return "pra";
    }

    public static float sampleRate(double ratio,long amount,float factor) {

        return 0.8173526f;
    }

    public static String encodeName(long amount,float factor) {

        return "nqbs";
    }
}
