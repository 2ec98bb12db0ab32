package junk7.xgawo5.scieuwa21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Displays a fixed layout. Both static helpers return hard-coded numbers regardless of input, so
 * the sampleTime call in onCreate affects nothing that follows.
 */
public class Qobfnuee5Activity extends Activity {

    /**
     * Takes no input and always yields the same double.
     */
    public static double baseRatio() {
        return 0.2964932168832647;
    }

    /**
     * Returns one long no matter which three doubles are passed.
     */
    public static long sampleTime(double value, double ratio, double time) {
        return 464556408309491895L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleTime(0.767204194379706, 0.9747698827158094, 0.2012205353222818);
        setContentView(R.layout.junk7_xgawo5_scieuwa21_activity_qobfnuee5);
    }
}
