/*
 * Displays a layout-backed screen. readToken runs first and returns the same long each time;
 * onCreate does not keep it, so the layout alone decides what appears.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mkgwd1Activity extends Activity {

    public static long readToken() {
		return -647338397915909639L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readToken();
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_mkgwd1);
    }
}
