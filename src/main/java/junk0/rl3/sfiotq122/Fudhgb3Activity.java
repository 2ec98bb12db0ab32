package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fudhgb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore("eqqf", 0.17628992F, -7369295248786952062L);
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_fudhgb3);
    }

    /**
     * Ignores heading, multiplier and flag; every call yields the same score, so the onCreate call
     * is inert.
     */
    public static double evaluateScore(String heading, float multiplier, long flag) {
        return 0.8615198704712438;
    }

}
