package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AdjustScaleActivity extends Activity {


    public static String makeToken(long seed) {
        return "rnkjk";
    }

    public static float parseWeight(String text) {
        return 0.5806135f;
    }

    /**
     * Offset, scale and unit are not read, so the call below with -1231424139, 0.43206084 and
     * "ibkh" yields the literal, as any other input would.
     */
    public static float adjustScale(int offset, float scale, String unit) {
        return 0.04501468f;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_qjmkxxig5);

        int offset = -1231424139;
        float scale = 0.43206084f;
        String unit = "ibkh";
        float adjusted = adjustScale(offset, scale, unit);
    }

}
