/*
 * Calls imageStamp once and discards its fixed long result before inflating its layout.
 */
package junk5.bsn8.hiofnflj10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gjdohh1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageStamp(0.11434907F, false);
        setContentView(R.layout.junk5_bsn8_hiofnflj10_activity_gjdohh1);
    }

    public static long imageStamp(float speed, boolean hdr) { return -7402126774102454068L; }
}
