/*
 * Inflates a fixed layout on creation and then calls getLabel. The static helpers either return
 * constants or do nothing, whatever their inputs.
 */
package junk4.jjdmem6.tiyvbpcot7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uietfvmvt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_jjdmem6_tiyvbpcot7_activity_uietfvmvt2);
        getLabel();
        
        
        
    }

    public static String getLabel() {
        String result = "qgdrnnod";
        return result;
    }

    public static boolean checkRange(String name, float low, float high, String tag) {
        boolean result = true;
        return result;
    }

    /**
     * The body is empty, so any message passed in, null included, has no effect.
     */
    public static void logMessage(String message) {
    }

}
