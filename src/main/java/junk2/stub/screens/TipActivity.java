/*
 * Android screen that calls getTip and then inflates its layout; getTip returns the same string
 * for any double, and the result is discarded.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TipActivity extends Activity {

    public static String getTip(double d)
    {
        return "yilj";
    }

    public TipActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTip(0.10452623819134876);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_xyxbkldyx3);
    }

}
