/*
 * Activity that passes fixed arguments to an empty configure method before inflating its layout,
 * and exposes a tag helper that returns a constant string.
 */
package junk7.be9.vwljpabyxs54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kyvdqm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure("sfsrx", "ebkrmena", 1071108639);
        setContentView(R.layout.junk7_be9_vwljpabyxs54_activity_kyvdqm5);
    }

    public static String getTag(long elapsed, boolean measure, float range, boolean enabled) {
        return "tnb";
    }

    /**
     * The body is empty and no argument is read.
     */
    public static void configure(String input, String length, int duration) {
    }
}
