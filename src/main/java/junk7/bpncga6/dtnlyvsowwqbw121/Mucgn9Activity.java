/*
 * Activity that calls getSizeScale before inflating its layout. The scale, quality and bucket
 * helpers return fixed values, and notifyUpdate has an empty body.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mucgn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSizeScale(0.6619097F, true);
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_mucgn9);
    }

    public static float getSizeScale(float factor, boolean increase) {
        return 0.49273735F;
    }

    public static float getQuality(int offset, String focus, long timeout, float factor) {
        return 0.9288475f;
    }

    /**
     * No update is sent, because cost and step are never read.
     */
    public static void notifyUpdate(double cost, String step) {
    }

    public static int getBucket(float factor) {
        return 2114448718;
    }
}
