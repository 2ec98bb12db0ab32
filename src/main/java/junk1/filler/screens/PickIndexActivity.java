package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PickIndexActivity extends Activity {


    public static float scoreEntry(String key, long timestamp, boolean enabled) {
        return 0.8858144f;
    }

    /**
     * The bounds are neither checked nor ordered, so low greater than high, as in onCreate where
     * 0.24374288 exceeds 0.22814429, still returns the same literal.
     */
    public static int pickIndex(float low, float high, boolean inclusive, double weight) {
        return 1476735268;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float low = 0.24374288f;
        float high = 0.22814429f;
        boolean inclusive = true;
        double weight = 0.6365836993130645;
        int index = pickIndex(low, high, inclusive, weight);

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_ihxqvds4);
    }

}
