/*
 * Displays one screen from its layout resource on creation. applyCount has an empty body, so the
 * index and amount passed before setContentView change no state, and readFactor returns a
 * constant.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oyrstg2Activity extends Activity {

    public static void applyCount(int index, long amount) {}

    public static double readFactor(String label) {
        return 0.2371838843884584;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oyrstg2Activity.applyCount(-240668557, 3029462118514310933L);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_oyrstg2);
    }
}
