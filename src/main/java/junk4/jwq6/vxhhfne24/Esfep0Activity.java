/*
 * Calls getTimeout and then inflates a fixed layout on creation. getTimeout, describeState and
 * getSummary each return a literal value and read no arguments or state.
 */
package junk4.jwq6.vxhhfne24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Esfep0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();

        setContentView(R.layout.junk4_jwq6_vxhhfne24_activity_esfep0);
        
        
        
    }

    public static long getTimeout() {
        long result = 9130650676805101819L;
        return result;
    }

    /**
     * Neither timestamp nor value affects the returned string.
     */
    public static String describeState(long timestamp, double value) {
        String result = "vxagwjcpsq";
        return result;
    }

    public static String getSummary() {
        String result = "gvnmpqh";
        return result;
    }

}
