package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ApplyOffsetActivity extends Activity {


    public static String tagName() {
        return "awcxpyj";
    }

    /**
     * Neither string nor the seed is read, so null arguments raise no exception and every pair
     * gives the same value.
     */
    public static long hashPair(String first, String second, int seed) {
        return -3933751030869521311L;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double x = 0.6424358469117207;
        String label = "puxfn";
        double y = 0.8008047146637579;
        applyOffset(x, label, y);

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_ijborspg0);
    }

    /**
     * The body is empty, so a call changes nothing.
     */
    public static void applyOffset(double x, String label, double y) {
    }

}
