/*
 * Inflates a fixed layout on creation after passing a constant message and code to a static log
 * method whose body is empty. The scaling helper returns one float for any value.
 */
package junk5.lwl0.ewiovrjlp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ypnhhpl2Activity extends Activity {
    public static float scaleValue(double value) {
        return 0.5091374f;
    }

    public static void logEvent(String message, int code) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("mouexb", -1562608178);
        setContentView(R.layout.junk5_lwl0_ewiovrjlp86_activity_ypnhhpl2);
    }
}
