/*
 * Activity that shows a fixed layout after calling a parameterless helper returning a constant;
 * the two void helpers have empty bodies and do nothing for any input.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eomxboe9Activity extends Activity {

    public static void applyCrop(long a, String b, int c) {
    }

    public static double cropRatio() {
        return 0.4695734908668513;
    }

    public static void resetCrop(int a, boolean b, boolean c) {
    }

    public static float cropPadding() {
        return 0.1397888F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is not kept, so the layout step that follows is unaffected.
        cropRatio();
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_eomxboe9);
    }
}
