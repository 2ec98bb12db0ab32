/*
 * Displays a screen from its layout resource. getMargin and getPadding return fixed literals and
 * pauseTimer has an empty body. onCreate calls getMargin without keeping its result.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yeilsw2Activity extends Activity {

    public static float getMargin() {
        return 0.557434F;
    }

    public static float getPadding() {
        return 0.42198908F;
    }

    public static void pauseTimer(long elapsed) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getMargin();
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_yeilsw2);
    }

}
