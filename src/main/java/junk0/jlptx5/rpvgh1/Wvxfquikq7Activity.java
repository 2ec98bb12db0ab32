/*
 * onCreate calls defaultTag and then inflates its layout. defaultTag and sessionStamp each return
 * one fixed literal on every call.
 */
package junk0.jlptx5.rpvgh1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wvxfquikq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTag();
        setContentView(R.layout.junk0_jlptx5_rpvgh1_activity_wvxfquikq7);
    }
    public static String defaultTag() { return "naxhstu"; }
    public static long sessionStamp() { return -1390045405339032263L; }
}
