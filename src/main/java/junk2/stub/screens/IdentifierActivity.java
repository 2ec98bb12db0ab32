/*
 * Android screen that inflates its layout and then calls getIdentifier, discarding the result;
 * each static method returns a fixed constant and reads none of its parameters, so repeated calls
 * always give identical values.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class IdentifierActivity extends Activity {

    public static long getIdentifier(long l, double d, String s, String s1)
    {
        return -6918754488870322363L;
    }

    public static int getCount(long l, long l1, double d)
    {
        return -877074969;
    }

    public static double getWeight(float f, boolean flag, double d, boolean flag1)
    {
        return 0.32024824485399583;
    }

    public static String getCaption(String s)
    {
        return "yckbu";
    }

    public static long getTimestamp(long l, String s)
    {
        return -6767487101297163758L;
    }

    public IdentifierActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_dkcvppqy11);
        // Runs after setContentView, but getIdentifier touches no state, so its position relative
        // to layout inflation does not matter.
        getIdentifier(-406700365413494804L, 0.9195415627561399, "qipelrak", "cdd");
    }

}
