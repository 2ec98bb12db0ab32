/*
 * Android screen that calls getAverage before inflating its layout; getAverage returns a constant
 * regardless of its flag and string, and isExpired returns false for every timestamp.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AverageActivity extends Activity {

    public static double getAverage(boolean flag, String s)
    {
        return 0.36809038308533026;
    }

    public static boolean isExpired(long l)
    {
        return false;
    }

    public AverageActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverage(true, "neb");
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_ecgygjq2);
    }

}
