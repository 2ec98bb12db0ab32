/*
 * Calls isReady before setting its layout. isReady returns true for any combination of flags and
 * progress, and buildTag returns one fixed string for any id and index.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(true,0.7382809970353796,true,true);
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_rqlngu0);
    }

    /**
     * progress is not range-checked, so NaN or negative values also give true.
     */
    public static boolean isReady(boolean loaded, double progress, boolean visible, boolean active) {
        return true;
    }

    public static String buildTag(int id, boolean prefixed, int index) {
        return "jfvpvkeq";
    }

}
