/*
 * Screen that reads fontSeed and then sets its layout. The font helpers return constants whatever
 * base size, label, factor, name or ratio they get, and resetFont has an empty body. The class has
 * no fields, so the order of calls among these helpers does not matter.
 */
package junk2.pagf6.ypukgjhyttq35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jofthmgjs6Activity extends Activity {

    public static long fontSeed() {
        return -3758232523796050038L;
    }

    public static int fontSize(int base, String label, double factor) {
        return -2021658868;
    }

    public static String fontName(String name, float ratio) {
        return "wdxdoxw";
    }

    public static void resetFont() {}

    public static float lineSpacing(int current, double scale, double limit) {
        return 0.71088547f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fontSeed();
        setContentView(R.layout.junk2_pagf6_ypukgjhyttq35_activity_jofthmgjs6);
    }
}
