/*
 * Displays a screen from its layout resource only. The four stage helpers all have empty bodies
 * and onCreate calls none of them, so invoking them from elsewhere changes nothing.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wdvylq1Activity extends Activity {

    public static void logStage(String value) {
    }

    public static void finishStage() {
    }

    public static void prepareStage() {
    }

    public static void configureStage(double value, String appName) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_wdvylq1);
    }
}
