/*
 * Android screen whose onCreate calls mailPreview with two local longs, ignores the string, and
 * then inflates its layout; hasMail always answers true.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ngkad6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long first = -4069457660785459267l;

        long second = 9078029643296241261l;

        mailPreview(first, second);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_ngkad6);
    }

    public static boolean hasMail() {
        return true;
    }

    public static String mailPreview(long first, long second) {
        return "vhasywdh";
    }

    /**
     * unread does not change the returned string; every id gives the same one.
     */
    public static String mailSubject(long id, boolean unread) {
        return "kheib";
    }
}
