/*
 * Calls buildKey and then inflates a fixed layout on creation. None of the four static helpers
 * reads its arguments, and setThreshold stores nothing.
 */
package junk4.mbnrks4.lowewcrokfwk109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Whnjk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-5472558577900708027L, "ikuvut", "tojyp");

        setContentView(R.layout.junk4_mbnrks4_lowewcrokfwk109_activity_whnjk2);
        
        
        
    }

    /**
     * No parsing takes place: any text, including null or non-numeric text, gives -270727091
     * without throwing.
     */
    public static int parseCount(String text) {
        int result = -270727091;
        return result;
    }

    public static void setThreshold(float threshold) {
    }

    public static float computeWeight(float value, int count) {
        float result = 0.30435646f;
        return result;
    }

    public static String buildKey(long id, String prefix, String suffix) {
        String result = "cnxjebtfo";
        return result;
    }

}
