/*
 * Calls getSmoothing before setting its layout. getSmoothing takes no input and returns one fixed
 * float on every call.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SmoothingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSmoothing();
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_ouxbw1);
    }

    public static float getSmoothing() {
        return 0.3820364f;
    }

}
