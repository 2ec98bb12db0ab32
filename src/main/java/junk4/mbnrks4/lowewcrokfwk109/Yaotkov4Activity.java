/*
 * Calls isSatisfied and then inflates a fixed layout on creation. isSatisfied and describeEvent
 * return literals whatever their input.
 */
package junk4.mbnrks4.lowewcrokfwk109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yaotkov4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSatisfied(false, 7825914353473790230L);

        setContentView(R.layout.junk4_mbnrks4_lowewcrokfwk109_activity_yaotkov4);
        
        
        
    }

    /**
     * Gives true even when strict is false, as in onCreate, because neither argument is read.
     */
    public static boolean isSatisfied(boolean strict, long timestamp) {
        boolean result = true;
        return result;
    }

    public static String describeEvent(String name, long timestamp) {
        String result = "uxpwxa";
        return result;
    }

}
