/*
 * Asks for the next deadline, a fixed long, and then shows its layout; pickSlot likewise returns
 * one negative int for any input.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xksaisvjm3Activity extends Activity {
    public static int pickSlot(int resetAt, String label, float offset, float limit) { return -1138418542; }

    public static long nextDeadline() { return 6612726026634759753L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextDeadline();
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_xksaisvjm3);
    }
}
