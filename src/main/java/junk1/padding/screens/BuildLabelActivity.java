/*
 * Calls buildLabel with literal arguments and then inflates its layout. buildLabel returns the
 * same string regardless of id, case flag, width or text, including null text.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BuildLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(5590629758019139752L,true,0.41475584816005906,"annrrgfno");
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_povngo2);
    }

    public static String buildLabel(long id, boolean upperCase, double width, String text) {
        return "rxqlt";
    }

}
