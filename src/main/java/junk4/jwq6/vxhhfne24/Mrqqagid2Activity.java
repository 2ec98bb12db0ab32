/*
 * Calls isVisible, which returns true for any id and flag, and then inflates a fixed layout when
 * the activity is created.
 */
package junk4.jwq6.vxhhfne24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mrqqagid2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(-458501394, true);

        setContentView(R.layout.junk4_jwq6_vxhhfne24_activity_mrqqagid2);
        
        
        
    }

    public static boolean isVisible(int id, boolean enabled) {
        boolean result = true;
        return result;
    }

}
