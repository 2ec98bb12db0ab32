package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kohxaoky11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned zoom is discarded; scaleZoom does not use delta.
        scaleZoom(0.46699544065287757d);
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_kohxaoky11);
    }

    public static double scaleZoom(double delta) {
        return 0.7620009725645256;
    }

    /**
     * Fixed step count.
     */
    public static int getZoomSteps() {
        return 545318844;
    }

}
