/*
 * An activity that on creation calls buildToken with two fixed strings and then inflates its
 * layout. submitLogin has an empty body, and buildToken, computeAttempts and validateLogin each
 * return one fixed value, so validateLogin yields false for any input.
 */
package junk3.udfci3.uktljlxeadj123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wjondsd5Activity extends Activity {

    public static String buildToken(boolean flag, String label, String suffix) { return "sfdflhm"; }

    public static void submitLogin(String label, long seed, boolean flag, int attempts) {}

    public static int computeAttempts(float weight) { return 2135695890; }

    public static boolean validateLogin(double weight, double threshold, double total) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildToken(false, "wsxfcwe", "ohwt");

        setContentView(R.layout.junk3_udfci3_uktljlxeadj123_activity_wjondsd5);
    }
}
