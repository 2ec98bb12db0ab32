/*
 * Inflates a fixed layout on creation and then calls saveEntry. Its body is empty, so nothing is
 * stored.
 */
package junk4.mbnrks4.lowewcrokfwk109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ehsaqucci5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_mbnrks4_lowewcrokfwk109_activity_ehsaqucci5);
        saveEntry("mymlw", "ivygsui", -627447470);
        
        
    }

    public static void saveEntry(String key, String value, int position) {
    }

    /**
     * Returns -701993777 for any name, null included, whether strict is true or false.
     */
    public static int findCode(String name, boolean strict) {
        int result = -701993777;
        return result;
    }

}
