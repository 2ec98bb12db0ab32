package junk2.wpov4.opwiw6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kdgotafgn6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wpov4_opwiw6_activity_kdgotafgn6);
    }

    /**
     * Always returns true and has no side effects or state.
     */
    public static boolean isActive() {
        return true;
    }
}
