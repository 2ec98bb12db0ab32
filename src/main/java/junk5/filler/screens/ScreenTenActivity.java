package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and do nothing or return a fixed value.
 */
public class ScreenTenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // isVisible always returns true and changes no state, so this call has no effect on the
        // layout.
        isVisible();
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_pfcudqllc10);
    }

    public static boolean isVisible() {
        return true;
    }

    public static void applyOffset(float offset, double scale) {
    }

    public static void applyTimeout(long duration, boolean enabled) {
    }
}
