/*
 * Activity that calls notifyChange, whose body is empty, and then sets its single layout in
 * onCreate.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SpareActivity extends Activity {

    public static void notifyChange(boolean fast, String threshold, float fallback) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(true,"otpkw",0.2050637f);
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_trhaprbit7);
    }
}
