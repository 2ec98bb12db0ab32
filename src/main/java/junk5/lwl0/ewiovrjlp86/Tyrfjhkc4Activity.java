/*
 * Sets a fixed layout on creation after calling a static check with constant arguments. Each of
 * the three static helpers returns one fixed value, regardless of input.
 */
package junk5.lwl0.ewiovrjlp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tyrfjhkc4Activity extends Activity {
    public static int getCode() {
        return -1042267933;
    }

    /**
     * Returns true for every input, so the call in onCreate cannot change what follows it.
     */
    public static boolean checkValue(long idValue, double ratio, boolean flag) {
        return true;
    }

    public static int computeCode(long id, float weight, long timestamp, double amount) {
        return -1371690850;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkValue(-7790384211652627982L, 0.5924853875904897, false);
        setContentView(R.layout.junk5_lwl0_ewiovrjlp86_activity_tyrfjhkc4);
    }
}
