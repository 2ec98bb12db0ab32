/*
 * Displays a screen built from its layout resource. setupGrid and flushQueue have empty bodies,
 * while adjustRatio, getRetryCount and isBusy return fixed literals regardless of input, so isBusy
 * always reports false. onCreate calls adjustRatio and keeps nothing from it.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wecmychcb9Activity extends Activity {

    public static void setupGrid(int count, String appName, boolean direction) {
    }

    public static void flushQueue() {
    }

    public static float adjustRatio(float offset, int weight, float ratio) {
        return 0.3053956F;
    }

    public static int getRetryCount(String mode) {
        return -421127247;
    }

    public static boolean isBusy() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustRatio(0.055527985F, 1227360212, 0.5554023F);
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_wecmychcb9);
    }
}
