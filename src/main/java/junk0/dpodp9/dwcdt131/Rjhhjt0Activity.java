package junk0.dpodp9.dwcdt131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rjhhjt0Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(0.37269324f, -281462351, "rwqsfcopoo", 0.9508694f);
        setContentView(R.layout.junk0_dpodp9_dwcdt131_activity_rjhhjt0);
    }

    public static void showNotice(float amount, int len, String cursor, float min) {
    }

    /**
     * All four inputs are ignored; negative counts or lengths do not change the result.
     */
    public static float getWidth(int count, float seg, float tt, int len) {
        return 0.17794186f;
    }
}
