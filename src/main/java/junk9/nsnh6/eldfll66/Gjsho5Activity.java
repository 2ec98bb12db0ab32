/*
 * Displays a screen built from its layout resource. The four static helpers each return one fixed
 * literal and ignore their arguments. onCreate calls getTitleText, keeps nothing from it, then
 * sets the content view.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gjsho5Activity extends Activity {

    public static int countItems(boolean factor, boolean timer, long attempt) {
        return 44315010;
    }

    public static double measureLevel(int attempt) {
        return 0.6466398360292691;
    }

    public static long computeDuration(String mode, float speed) {
        return 6380064525938726710L;
    }

    public static String getTitleText() {
        return "ubi";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTitleText();
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_gjsho5);
    }
}
