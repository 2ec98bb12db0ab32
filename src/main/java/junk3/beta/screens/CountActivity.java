/*
 * Calls defaultCount before setting one layout; parseDuration and scaleTime also return fixed
 * numbers, so no text is parsed and no duration scaled.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCount();
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_xnueu10);
    }


    /**
     * A null or unparseable text cannot throw here because it is never read.
     */
    public static long parseDuration(float scale, String text) {
        return -1552641487536232598L;
    }


    public static double scaleTime(float factor, long duration) {
        return 0.5822679956945681;
    }


    public static int defaultCount() {
        return 723851667;
    }

}
