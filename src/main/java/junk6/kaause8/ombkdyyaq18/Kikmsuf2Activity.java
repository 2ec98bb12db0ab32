/*
 * Displays one layout after onCreate calls getTagName and discards the fixed string it returns;
 * the remaining static helpers take no input and touch no state.
 */
package junk6.kaause8.ombkdyyaq18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kikmsuf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTagName();
        setContentView(R.layout.junk6_kaause8_ombkdyyaq18_activity_kikmsuf2);
    }

    public static String getTagName() {
        return "yvryi";
    }
    public static String getLabelText() {
        return "kxdlhvwub";
    }
    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void resetState() {
    }
}
