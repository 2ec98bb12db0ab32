/*
 * Displays one screen from its layout resource on creation. applyLimit has an empty body, so its
 * arguments change nothing, and computeTotal returns a fixed int.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ubpohmtgs4Activity extends Activity {

    public static void applyLimit(long index, double scale, int total) {}

    public static int computeTotal() {
        return -217094368;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ubpohmtgs4Activity.applyLimit(-3224757777487571448L, 0.44998290153189846, -1087911531);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_ubpohmtgs4);
    }
}
