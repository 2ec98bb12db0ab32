package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and do nothing or return fixed values.
 */
public class ScreenThreeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_rxfudot3);
    }

    public static void applyDelay(double value) {
    }

    /**
     * Caption is the same for any id, name or index; a null name is accepted.
     */
    public static String buildCaption(long id, String name, int index) {
        return "ykqgfhplir";
    }

    public static String buildHeading() {
        return "abi";
    }

    /**
     * Returns true even when min exceeds max or either bound is NaN.
     */
    public static boolean isInRange(double min, double max) {
        return true;
    }

    public static int computeSlot(long bucket) {
        return 2049864430;
    }
}
