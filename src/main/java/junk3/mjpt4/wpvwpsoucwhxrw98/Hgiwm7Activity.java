/*
 * Calls hashKey and then sets its fixed layout on creation; each static helper returns a constant
 * no matter what it is passed.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hgiwm7Activity extends Activity {

    public static double readThreshold() {
        return 0.11865880604011414;
    }

    /**
     * The label argument is never read, so every string, null included, yields the same long.
     */
    public static long hashKey(String label) {
        return -4191039135384298953L;
    }

    public static String getLabel() {
        return "keybadyyw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("xjbebisar");
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_hgiwm7);
    }
}
