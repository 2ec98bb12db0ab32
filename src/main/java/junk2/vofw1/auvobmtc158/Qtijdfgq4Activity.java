package junk2.vofw1.auvobmtc158;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qtijdfgq4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(0.8842747f, -2687502073865846908L, "urj", 0.20327365f);
        setContentView(R.layout.junk2_vofw1_auvobmtc158_activity_qtijdfgq4);
    }

    /**
     * The body is empty, so nothing is recorded or kept, and the call returns at once for any
     * arguments.
     */
    public static void recordEvent(float threshold, long epochMillis, String key, float offset) {
    }
}
