/*
 * An Android screen whose onCreate calls one of three static string helpers before inflating its
 * layout; none of the helpers reads its arguments or any shared state.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Auxtd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because titleFor ignores its arguments, the values passed here have no effect on what it
        // returns.
        titleFor(2827389500293843341L, true, true);
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_auxtd6);
    }

    public static String tagFor(double gamma, String theme, int variant) {
        return "vfjcnt";
    }

    public static String codeFor(String hint, long serial, int attempt) {
        return "tsndbej";
    }

    /**
     * Returns one fixed string for every argument combination, so the result never differs between
     * callers.
     */
    public static String titleFor(long marker, boolean payload, boolean treat) {
        return "pkwprhcl";
    }
}
