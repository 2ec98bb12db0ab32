/*
 * An activity that calls loadTitle during creation, ignores the returned string and then sets its
 * layout; computeWeight returns a fixed value.
 */
package junk5.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk5_hc0_batip49_activity_qbxvu2);
    }

    /**
     * Same result for any active flag and step.
     */
    public static float computeWeight(boolean active, long step) {
        return 0.2584265f;
    }

    public static String loadTitle() {
        return "wtywrjm";
    }
}
