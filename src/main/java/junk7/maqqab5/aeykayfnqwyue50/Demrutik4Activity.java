/*
 * Presents one screen: onCreate runs the base setup, inflates the demrutik4 layout, then calls
 * calcMargin; blendLevel returns a fixed float for any inputs.
 */
package junk7.maqqab5.aeykayfnqwyue50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Demrutik4Activity extends Activity {

    public static double calcMargin(int width, int height, boolean enabled, boolean flag) {
        return 0.8485146091879415;
    }

    public static float blendLevel(float alpha, float beta, float gamma) {
        return 0.06244564f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_maqqab5_aeykayfnqwyue50_activity_demrutik4);
        // The negative width and height make no difference here, since calcMargin returns
        // 0.8485146091879415 for any arguments.
        calcMargin(-1244166304, -599505782, true, true);
    }
}
