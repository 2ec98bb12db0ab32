/*
 * Calls a no-argument helper that returns a constant float and then inflates its fixed layout; no
 * state is kept.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PaddingTwoActivity extends Activity {

    public static float floatValue() {
        return 0.6186548f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatValue();
        setContentView(R.layout.junk2_ixuavn2_jdqndxa166_activity_jrmfg2);
    }
}
