/*
 * Activity that calls getSeed, which returns a fixed negative long, and then inflates its own
 * layout.
 */
package junk7.be9.vwljpabyxs54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ogbkjxgw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk7_be9_vwljpabyxs54_activity_ogbkjxgw4);
    }

    /**
     * Returns the same value on every call.
     */
    public static long getSeed() {
        return -4433212373138476307L;
    }
}
