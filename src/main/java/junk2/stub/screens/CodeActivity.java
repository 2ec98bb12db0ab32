/*
 * Android screen that calls getCode and then inflates its layout; every static method either
 * returns a constant or, for sendUpdate, does nothing, so none of them reads its arguments or
 * shares state.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CodeActivity extends Activity {

    public static long getStamp()
    {
        return -5094474329635269019L;
    }

    public static void sendUpdate(int i, long l)
    {
    }

    public static int getCode(int i)
    {
        return -1190496559;
    }

    public static double getScore(String s)
    {
        return 0.570240766765907;
    }

    public static String getMessage(float f, float f1, double d)
    {
        return "tnpkbmdfb";
    }

    public CodeActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is discarded and depends on nothing passed in.
        getCode(-487589088);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_lytnqbgb7);
    }

}
