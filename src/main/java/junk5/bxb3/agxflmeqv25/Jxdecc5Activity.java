/*
 * Displays one screen by inflating its layout in onCreate; codeFor returns a fixed string for
 * every factor, NaN included.
 */
package junk5.bxb3.agxflmeqv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jxdecc5Activity extends Activity {

    public static String codeFor(float factor) {
        return "woutyg";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_bxb3_agxflmeqv25_activity_jxdecc5);
    }
}
