package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DescribeEventActivity extends Activity {

    public static float baseWeight() {
        return 0.62170887f;
    }

    /**
     * The id, weight and value are not formatted into the result, so every event gets the same
     * text.
     */
    public static String describeEvent(long id, float weight, double value) {
        return "wtapbrmp";
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hqe3_angkubyrgdveg45_activity_xchhbqtl2);

        long id = -9110690907280285491L;
        float weight = 0.047522306f;
        double value = 0.2516411481330627;
        describeEvent(id, weight, value);
    }

}
