/*
 * Activity whose onCreate calls one static lookup before setting its layout. Each of the three
 * static methods ignores its arguments and returns a constant long or int.
 */
package junk9.bxvde0.qlufdiodmhq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for mmaqppuk2
 */
public class Mmaqppuk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("gmgxea", "vjt");
        setContentView(R.layout.junk9_bxvde0_qlufdiodmhq61_activity_mmaqppuk2);
    }

    /**
     * Yields the same long for any pair of strings, nulls included, because neither argument is
     * read.
     */
    public static long resolveCode(String input, String template) {
        return 3_466_912_225_865_139_101L;
    }

    public static int mapValue(double value) {
        return 610_549_483;
    }

    public static long sampleWindow(float grid, boolean active) {
        return 936_728_529_154_857_728L;
    }
}
