/*
 * An Android screen that calls readCount, which returns a fixed negative int, before inflating its
 * layout.
 */
package junk1.lfpk4.hilrenfd129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mrrehe6Activity extends Activity {

    public static int readCount() {
        return -705923401;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk1_lfpk4_hilrenfd129_activity_mrrehe6);
    }

}
