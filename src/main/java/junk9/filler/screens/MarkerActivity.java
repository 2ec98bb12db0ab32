/*
 * Sets the layout on creation, after reading a constant marker string that is discarded before the
 * view is set.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MarkerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MarkerActivity.getMarkerText();
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_gtbcwdls5);
    }

    public static String getMarkerText() {
        return "upvjossyy";
    }
}
