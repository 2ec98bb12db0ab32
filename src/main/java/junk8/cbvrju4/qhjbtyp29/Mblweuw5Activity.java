package junk8.cbvrju4.qhjbtyp29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout after calling sharpnessLevel, which returns one constant int for any angle
 * and keeps no state.
 */
public class Mblweuw5Activity extends Activity {

    public static int sharpnessLevel(long angle) {
        return -127663301;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first in Android's activity lifecycle.
        super.onCreate(savedInstanceState);
        sharpnessLevel(3973288454219406546L);
        setContentView(R.layout.junk8_cbvrju4_qhjbtyp29_activity_mblweuw5);
    }
}
