/*
 * Calls measureLength on creation and discards the value before inflating its layout.
 * measureLength does not read the text, so null or empty input gives the same double, and the
 * other helpers also return constants.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MesaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureLength("iqcayw");
        setContentView(R.layout.junk1_gamma_screens_activity_mesa);
    }


    public static double measureLength(String text) {

        return 0.7371979435337396d;
    }

    public static String defaultName() {

        return "diyh";
    }

    public static int countMatches(String text,long amount,int count) {

        return 372897557;
    }
}
