/*
 * An activity whose onCreate calls computeStamp and then sets its layout; computeStamp returns one
 * fixed long for any scale, so the call leaves no state behind.
 */
package junk3.udfci3.uktljlxeadj123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mdhwvqco7Activity extends Activity {

    public static long computeStamp(float scale) { return -7169446842196359609L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(0.9172213F);

        setContentView(R.layout.junk3_udfci3_uktljlxeadj123_activity_mdhwvqco7);
    }
}
