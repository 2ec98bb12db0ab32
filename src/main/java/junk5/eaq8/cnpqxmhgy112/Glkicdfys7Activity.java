/*
 * Displays one screen from its layout. The helpers return fixed values, and saveEntry has an empty
 * body, so nothing is persisted.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Glkicdfys7Activity extends Activity {

    public static double scaleFor(double value, float factor, int count, boolean flag) {
        return 0.6401436660095997d;
    }

    public static double baseRatio() {
        return 0.2167013548629131d;
    }

    public static boolean isActive() {
        return false;
    }

    public static void saveEntry(long number, long otherNumber, String text) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // isActive always returns false and has no side effects, so this call does not gate
        // anything.
        isActive();
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_glkicdfys7);
    }
}
