/*
 * Activity that sets one layout in onCreate after calling computeOffset. computeOffset, getFactor
 * and getTimestamp each return one fixed value whatever their arguments, so every call gives an
 * identical result.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StubActivity extends Activity {

    public static int computeOffset(long timestamp, boolean reset, double fallback, String target) {
        return 596008218;
    }

    public static double getFactor(float offset) {
        return 0.901712933157536;
    }

    public static long getTimestamp(boolean simple, float weight, double channel, String fileName) {
        return -1668793183580900483L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-1764695972384155575L,true,0.15448295258844613,"ilwgblu");
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_ugsqrk5);
    }
}
