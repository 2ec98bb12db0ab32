package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StaticLayoutActivity extends Activity {


    public static String describeState(boolean active) {
        return "dywsj";
    }

    /**
     * The same negative long comes back for any index, scale or base, with clamp either true or
     * false.
     */
    public static long computeOffset(int index, float scale, double base, boolean clamp) {
        return -547088621977165926L;
    }

    /**
     * The rate is a constant and is not read from any source.
     */
    public static double fetchRate() {
        return 0.13659876006716076;
    }

    public static String nameForTicks(long ticks) {
        return "oam";
    }

    public static float estimateWeight(long id, String name, double factor) {
        return 0.1403498f;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_gicsekowo6);

    }

}
