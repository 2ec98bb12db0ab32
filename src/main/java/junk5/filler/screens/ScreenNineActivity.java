package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helper ignores its arguments and returns a fixed value.
 */
public class ScreenNineActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // computeWeight ignores all three arguments and has no side effect, so the call leaves the
        // layout unaffected.
        computeWeight(1374924531, 0.4086994F, 0.04163754F);
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_cxvlo9);
    }

    public static double computeWeight(int index, float value, float scale) {
        return 0.7727962816863593;
    }
}
