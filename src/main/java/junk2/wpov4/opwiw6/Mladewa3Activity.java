package junk2.wpov4.opwiw6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mladewa3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wpov4_opwiw6_activity_mladewa3);
        isEmpty();
    }

    /**
     * Returns true for any index, flag, threshold or result string, null included.
     */
    public static boolean isMatched(int index, boolean ready, float threshold, String result) {
        return true;
    }

    /**
     * Inspects no state and returns false on every call.
     */
    public static boolean isEmpty() {
        return false;
    }
}
