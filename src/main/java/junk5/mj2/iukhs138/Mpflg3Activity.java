/*
 * Shows a fixed layout on creation after calling a static factor method that returns one float no
 * matter which offset, name or total it gets.
 */
package junk5.mj2.iukhs138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mpflg3Activity extends Activity {
    public static float calculateFactor(int offset, String name, int total) {
        return 0.108070195f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateFactor(-89488784, "dumgckmu", 148880034);
        setContentView(R.layout.junk5_mj2_iukhs138_activity_mpflg3);
    }
}
