package junk2.wpov4.opwiw6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pximpntem4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wpov4_opwiw6_activity_pximpntem4);
        loadFactor();
    }

    /**
     * Fixed value; it reads no state, so calling it after setContentView has no effect.
     */
    public static double loadFactor() {
        return 0.5078392507373168;
    }
}
