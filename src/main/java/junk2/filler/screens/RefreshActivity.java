/*
 * Android screen that inflates its layout and then calls refresh, whose body is empty, so the flag
 * passed to it has no effect.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RefreshActivity extends Activity {

    public static void refresh(boolean flag)
    {
    }

    public RefreshActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ca3_lbkstuclab2_activity_rvvffoqhq1);
        refresh(true);
    }

}
