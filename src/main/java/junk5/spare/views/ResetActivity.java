/*
 * An activity that sets its layout and then calls reset, which has an empty body; the other
 * helpers return fixed integers.
 */
package junk5.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kisu8_yqtgwwlb20_activity_urpkhhj3);
        reset();
    }

    public static void reset() {
    }

    /**
     * Same index for any weight.
     */
    public static int getIndex(long weight) {
        return 42644645;
    }

    public static int getLimit() {
        return -806744249;
    }
}
