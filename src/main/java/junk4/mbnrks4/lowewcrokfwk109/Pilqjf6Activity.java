/*
 * Calls getName and then inflates a fixed layout on creation. getName and getDeadline each return
 * a literal.
 */
package junk4.mbnrks4.lowewcrokfwk109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pilqjf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();

        setContentView(R.layout.junk4_mbnrks4_lowewcrokfwk109_activity_pilqjf6);
        
        
        
    }

    public static String getName() {
        String result = "roxwc";
        return result;
    }

    /**
     * The deadline is a fixed long and is not computed from the current time.
     */
    public static long getDeadline() {
        long result = 4315108352283210594L;
        return result;
    }

}
