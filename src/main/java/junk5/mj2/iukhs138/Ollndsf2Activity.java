/*
 * Inflates a fixed layout on creation after calling an empty static method. The key generator
 * returns the same long for every combination of flags and offset.
 */
package junk5.mj2.iukhs138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ollndsf2Activity extends Activity {
    public static void noOp() {
    }

    public static long generateKey(boolean start, boolean end, long offset, boolean active) {
        return -2925371500376183081L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp();
        setContentView(R.layout.junk5_mj2_iukhs138_activity_ollndsf2);
    }
}
