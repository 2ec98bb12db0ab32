/*
 * Passes a fixed int to setLevel, whose body is empty, and then inflates the layout.
 */
package junk3.rid9.qoljwrkp170;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bmwxl4Activity extends Activity {

    public static void setLevel(int level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(594295302);
        setContentView(R.layout.junk3_rid9_qoljwrkp170_activity_bmwxl4);
    }
}
