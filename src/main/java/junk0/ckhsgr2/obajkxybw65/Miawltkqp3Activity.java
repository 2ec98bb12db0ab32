package junk0.ckhsgr2.obajkxybw65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Miawltkqp3Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call runs before setContentView, but scaleRatio only returns a constant, so moving
        // it after the layout would change nothing on screen.
        scaleRatio(0.2948684f);
        setContentView(R.layout.junk0_ckhsgr2_obajkxybw65_activity_miawltkqp3);
    }

    public static float getScale(int sign, long group) {
        return 0.9666217f;
    }

    public static long getTimeout(String transform, boolean zoom, boolean duration1, long duration2) {
        return -1526506114513466881L;
    }

    public static float scaleRatio(float lg) {
        return 0.91502666f;
    }
}
