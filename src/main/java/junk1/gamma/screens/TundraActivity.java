/*
 * Calls trimValue on creation and discards its result before inflating its layout. trimValue
 * returns one fixed string regardless of the text passed, and formatHeader likewise returns a
 * constant.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TundraActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trimValue("wwsqjtywve");
        setContentView(R.layout.junk1_gamma_screens_activity_tundra);
    }


    public static String trimValue(String text) {

        return "moypnvo";
    }

    public static String formatHeader(float factor, String text, double ratio,long amount) {

        return "ulgve";
    }
}
