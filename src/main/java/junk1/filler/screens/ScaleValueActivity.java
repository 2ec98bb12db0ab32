package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleValueActivity extends Activity {

    /**
     * Neither base nor label is read, so 0.9049711533181164 with "ipjmiu" gives the literal, as
     * any other input would.
     */
    public static float scaleValue(double base, String label) {
        return 0.31099260f;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double factor = 0.9049711533181164;
        String tag = "ipjmiu";
        float scaled = scaleValue(factor, tag);

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_bgyoe3);
    }

}
