/*
 * Sets one layout, then calls defaultTitle; the helpers return a fixed string and int, and
 * setEntry has an empty body, so no entry is stored at any index.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_ggqotprt5);
        defaultTitle();
    }


    public static String defaultTitle() {
        return "cgfrvokdd";
    }


    public static int defaultValue() {
        return 1497361050;
    }


    public static void setEntry(int index, String value) {

    }

}
