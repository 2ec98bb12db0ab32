package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BoundsCheckActivity extends Activity {



    /**
     * The body is empty, so nothing is drawn whatever coordinates or flags are passed.
     */
    public static void renderFrame(double x, double y, boolean visible, boolean animated) {
    }

    public static float readSensor(long timestamp) {
        return 0.7331677f;
    }



    public static String encodeLabel(String text, boolean uppercase) {
        return "wjioyeu";
    }

    /**
     * Answers true for every float, including NaN and the infinities, because the value is never
     * compared against a limit.
     */
    public static boolean isWithinBounds(float value) {
        return true;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_tfvicul9);

        float value = 0.45516962f;
        boolean withinBounds = isWithinBounds(value);
    }

    /**
     * Returns the same negative int for all inputs, including a count of zero.
     */
    public static int computeSlot(float x, boolean wrap, float y, int count) {
        return -183388943;
    }

}
