package junk2.wpov4.opwiw6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ejanhuwe2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdFor("vhpcbt", 0.4067312f);
        setContentView(R.layout.junk2_wpov4_opwiw6_activity_ejanhuwe2);
    }

    /**
     * Key and offset are ignored, so a null key or zero offset gives the same result.
     */
    public static float thresholdFor(String key, float offset) {
        return 0.4633867f;
    }
}
