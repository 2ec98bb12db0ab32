/*
 * After setting its layout, the activity passes fixed level, key, time and fallback values to
 * isEnabled.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ToggleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ag9_gacqlnjnlh47_activity_kmjvysxm4);

        double level = 0.9934496746240449;
        String key = "rvgb";
        long time = -4172243623299286539L;
        boolean fallback = false;

        isEnabled(level,key,time,fallback);

    }

    /**
     * Returns false even when fallback is true or key is null; none of the four arguments is read.
     */
    public static boolean isEnabled(double level, String key, long time,
                                    boolean fallback) {
        return false;
    }
}
