package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MeasureRatioActivity extends Activity {

    /**
     * No division takes place, so a zero second argument raises no ArithmeticException and the
     * result stays the literal.
     */
    public static float measureRatio(long first, long second) {
        return 0.5985228f;
    }


    public static boolean isFlagSet(long flags) {
        return true;
    }

    public static String buildLabel(double value, String prefix) {
        return "nudxhmov";
    }

    /**
     * The width is not applied, so the returned string is the same for any code, value or width,
     * negative ones included.
     */
    public static String formatCode(String code, double value, int width) {
        return "dnjpe";
    }



    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_cjgovsgua7);

        long first = -4326646729622172441L;
        long second = 4036467841847609598L;
        float ratio = measureRatio(first, second);
    }

}
