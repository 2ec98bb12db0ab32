package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DeriveStampActivity extends Activity {

    /**
     * Returns the same negative count whether reset or strict is set.
     */
    public static int countRetries(long since, boolean reset, boolean strict) {
        return -46484679;
    }


    public static float scaleSample(long sample, double factor, float offset, boolean clamp) {
        return 0.31532747f;
    }

    /**
     * x and y are never combined, so swapping them or passing NaN gives the same long.
     */
    public static long deriveStamp(float x, float y) {
        return 4988560937058395200L;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float x = 0.214764f;
        float y = 0.6983903f;
        long stamp = deriveStamp(x, y);

        setContentView(R.layout.junk1_hqe3_angkubyrgdveg45_activity_lxqgcfh0);
    }

}
