/*
 * Displays one screen from its layout resource on creation. computeIndex returns the same int for
 * any size or label, so a null label does not throw.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rbxrkd1Activity extends Activity {
    public static int computeIndex(int size, String label) {
        return 987991137;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rbxrkd1Activity.computeIndex(-560233268, "icfcjr");
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_rbxrkd1);
    }
}
