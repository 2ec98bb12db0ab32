/*
 * Displays one screen from its layout. Its five static helpers either take no input or ignore it,
 * and each returns a fixed value, so no result depends on arguments.
 */
package junk5.bxb3.agxflmeqv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jqlexbv4Activity extends Activity {

    public static long baseValue() {
        return -3917317345590005976L;
    }

    public static boolean isAllowed(float factor, long number, String text) {
        return false;
    }

    public static double scoreFor(boolean flag) {
        return 0.030349002145265813d;
    }

    public static double rateFor(boolean flag, float factor, float otherFactor) {
        return 0.25730395379135995d;
    }

    public static long limitValue() {
        return 8520698633230517223L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // limitValue has no side effects, so calling it before setContentView changes nothing.
        limitValue();
        setContentView(R.layout.junk5_bxb3_agxflmeqv25_activity_jqlexbv4);
    }
}
