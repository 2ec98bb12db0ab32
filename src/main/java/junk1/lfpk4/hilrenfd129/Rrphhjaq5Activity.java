/*
 * An Android screen that inflates its layout and then calls readLabel, which returns a fixed
 * string.
 */
package junk1.lfpk4.hilrenfd129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rrphhjaq5Activity extends Activity {

    public static String readLabel() {
        return "and";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lfpk4_hilrenfd129_activity_rrphhjaq5);
        readLabel();
    }

}
