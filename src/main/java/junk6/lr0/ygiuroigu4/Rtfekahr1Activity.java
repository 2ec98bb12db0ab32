/*
 * Only inflates its layout in onCreate; storeValue keeps nothing, and getCachedValue returns the
 * same long whatever flag is.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rtfekahr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_rtfekahr1);
    }

    /**
     * The timestamp is not stored anywhere, so a later getCachedValue call does not reflect it.
     */
    public static void storeValue(final long ts) {
    }

    public static long getCachedValue(final boolean flag) {
        return -3607003533345161922L;
    }
}
