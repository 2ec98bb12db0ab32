/*
 * Shows one screen by inflating its layout in onCreate; readOffset is a static helper that
 * onCreate does not call.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dhgykpyjw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_dhgykpyjw3);
    }

    /**
     * Returns one fixed long for any input.
     */
    public static long readOffset(long threshold, String suffix, int level) {
        return -2814595127565566661L;
    }
}
