/*
 * An Android screen that calls isVisible during creation and then shows its layout. isVisible
 * returns true for any id, and measureWidth returns one float whatever the count or padding.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class VisibilityActivity extends Activity {
    public static float measureWidth(int count, boolean padded) {
        return 0.13854313f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(-8111015340773897825L);
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_mxyyqnqpi3);
    }

    public static boolean isVisible(long id) {
        return true;
    }


}
