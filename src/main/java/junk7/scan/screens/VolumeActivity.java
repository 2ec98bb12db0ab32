/*
 * Screen that computes a volume, then sets its layout. calculateVolume returns one double for any
 * input and playTrack has an empty body, so no audio plays.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class VolumeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateVolume(0.1734479f , true , "sbdathd");
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_aoegkmhw8);
    }

    public static void playTrack(String routine) {
    }

    public static double calculateVolume(float whitenoise , boolean measure , String reproducer) {
        return 0.49864965880038414;
    }
}
