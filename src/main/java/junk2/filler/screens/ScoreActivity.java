/*
 * Android screen that calls computeScore and then inflates its layout; the static getters each
 * return a constant and read none of their parameters, so results never depend on input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScoreActivity extends Activity {

    public static int getPriority(boolean flag)
    {
        return -1300517771;
    }

    public static double getFactor(String s, int i)
    {
        return 0.170184633855333;
    }

    public static float getSpacing(boolean flag, boolean flag1)
    {
        return 0.64188385F;
    }

    public static float computeScore(double d)
    {
        return 0.8609223F;
    }

    public ScoreActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the call has no side effects.
        computeScore(0.3233051568944002);
        setContentView(R.layout.junk2_ca3_lbkstuclab2_activity_rlkostjpf0);
    }

}
