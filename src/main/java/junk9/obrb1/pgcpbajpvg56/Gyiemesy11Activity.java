/*
 * Displays a screen from its layout resource. clearBuffer has an empty body, and getCaption and
 * getDensity return fixed literals. onCreate calls getCaption after the layout is set and keeps
 * nothing from it.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gyiemesy11Activity extends Activity {

    public static void clearBuffer() {
    }

    public static String getCaption() {
        return "ufsrkprjw";
    }

    public static double getDensity(int direction) {
        return 0.6181672517755153;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_gyiemesy11);
        getCaption();
    }
}
