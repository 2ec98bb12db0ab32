/*
 * Sets one layout on creation after calling buildLabel, which ignores its flag, prefix, value and
 * ratio and returns one fixed string.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true,"fjan",0.11036503222668015,0.28526276F);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_owwyrdh12);
    }


    public static String buildLabel(boolean enabled, String prefix, double value, float ratio) {
        return "ksvbxlgaau";
    }

}
