/*
 * Android screen that inflates its layout and then calls getTint, dropping the result; getRadius,
 * getSource and getTint return constants regardless of input, and logEvent has an empty body.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TintActivity extends Activity {

    public static double getRadius(float f, boolean flag)
    {
        return 0.8169805782253828;
    }

    public static String getSource()
    {
        return "dwcpcnf";
    }

    public static float getTint(long l, boolean flag, boolean flag1, long l1)
    {
        return 0.62081397F;
    }

    /**
     * Writes nothing anywhere, and all four arguments are ignored.
     */
    public static void logEvent(float f, boolean flag, long l, long l1)
    {
    }

    public TintActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_qpmaqw1);
        getTint(-2893162316310256168L, true, false, -6293884710667267720L);
    }

}
