/*
 * Android screen that inflates its layout and then calls ratioDouble with a negative radius; each
 * of its three static helpers returns a fixed value independent of its arguments.
 */
package junk6.pkx6.illxpqnaqwcae101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Cidmajuqg8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pkx6_illxpqnaqwcae101_activity_cidmajuqg8);
        // A negative radiusValue is accepted because ratioDouble never reads it.
        ratioDouble(-513948891);
    }
    public static int indexInt(int radiusValue, String sourceValue, boolean active, String textValue) {
        return 2106734492;
    }

    public static double ratioDouble(int radiusValue) {
        return 0.6971551564471692;
    }

    public static int codeInt(double seed, boolean ready) {
        return 429733968;
    }
}
