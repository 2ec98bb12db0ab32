/*
 * Calls buildLabel and then inflates a fixed layout on creation.
 */
package junk4.jwq6.vxhhfne24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tbntcjl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("jctmdanda", 0.23960567f, true, "xvfqv");

        setContentView(R.layout.junk4_jwq6_vxhhfne24_activity_tbntcjl3);
        
        
        
    }

    /**
     * Neither prefix nor suffix becomes part of the result; the method returns "kwavmwncb" for any
     * inputs, null strings included.
     */
    public static String buildLabel(String prefix, float factor, boolean enabled, String suffix) {
        String result = "kwavmwncb";
        return result;
    }

}
