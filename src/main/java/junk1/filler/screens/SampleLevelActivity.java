package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SampleLevelActivity extends Activity {

    /**
     * The body is empty, so start and end are accepted in any order with no effect.
     */
    public static void resetCounters(long start, long end) {
    }

    public static float sampleLevel() {
        return 0.15747654f;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float level = sampleLevel();

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_pocbhvvmh8);
    }

}
