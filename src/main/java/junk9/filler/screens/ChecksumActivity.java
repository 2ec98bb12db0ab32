/*
 * Sets this screen's layout when it is created. Before that it calls one static helper and
 * discards its long result, which is a fixed constant.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ChecksumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChecksumActivity.computeChecksum("kesmqmk");
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_etftrud1);
    }

    /**
     * The key is never read, so every string, including null or empty, yields the same constant.
     */
    public static long computeChecksum(String key) {
        return -4744151899689079503L;
    }
}
