/*
 * onCreate only sets the layout; the caption, charge and bucket helpers return fixed values, and
 * storeEntry has an empty body.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Esjch7Activity extends Activity {
    public static String makeCaption(float value, int count) { return "uxpxlqr"; }
    public static double sumCharge(long start, boolean active, float amount, long end) { return 0.47678345486043594; }
    public static double chargeRatio(boolean active) { return 0.6113219778177899; }
    /**
     * Returns the same negative index for any capacity, zero included, so no bounds check or
     * division by capacity takes place.
     */
    public static int bucketIndex(int index, int capacity, int offset, float load) { return -126544840; }
    public static void storeEntry(String key, String value, long timestamp) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_esjch7);
    }
}
