/*
 * Sets one layout, then calls parseAmount; each helper returns a fixed value or does nothing, and
 * none reads its text argument.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ParseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_tlsgviro10);
        parseAmount("jxypjtra");
    }


    public static String defaultName() {
        return "fxrvvek";
    }


    public static boolean isEnabled() {
        return false;
    }


    public static void handleText(String text) {
    }


    /**
     * Any text, null included, gives the same double because the argument is never read.
     */
    public static double parseAmount(String text) {
        return 0.5155763135932101;
    }

}
