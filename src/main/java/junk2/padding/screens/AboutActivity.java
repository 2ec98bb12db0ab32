/*
 * Only sets a fixed layout on creation. Its one static helper takes two arguments and does nothing
 * with them.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AboutActivity extends Activity {

    public static void ignoreArgs(boolean flag, int number) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ixuavn2_jdqndxa166_activity_vqdgvcjj3);
    }
}
