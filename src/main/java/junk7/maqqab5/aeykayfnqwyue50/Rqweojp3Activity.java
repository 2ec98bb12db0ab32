/*
 * Presents one screen whose onCreate runs the base setup and inflates the rqweojp3 layout;
 * getMultiplier and getOffset return fixed values for any arguments and are not called there.
 */
package junk7.maqqab5.aeykayfnqwyue50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rqweojp3Activity extends Activity {

    public static double getMultiplier(long timeout, long limit) {
        return 0.4889268423744091;
    }

    public static float getOffset(String reason) {
        return 0.8709275f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_maqqab5_aeykayfnqwyue50_activity_rqweojp3);
    }
}
