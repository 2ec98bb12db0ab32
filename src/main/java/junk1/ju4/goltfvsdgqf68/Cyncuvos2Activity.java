/*
 * An Android screen whose onCreate calls resetState, an empty method, before inflating its layout;
 * the other static helpers return a constant or leave their arguments unread.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cyncuvos2Activity extends Activity {

    /**
     * Answers true whether enable is true or false.
     */
    public static boolean validateFlag(boolean enable) {
        return true;
    }

    public static void applySettings(boolean bloomFilter, boolean pickPure, boolean blindMap, int trySpecialization) {
    }

    public static void resetState() {
    }

    public static long readToken() {
        return 8591491709036674955L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_cyncuvos2);
    }

}
