/*
 * On creation the activity computes a slot from literal arguments, discards it, then sets its
 * layout; the other helpers return fixed booleans, strings or floats.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SlotActivity extends Activity {
    
    public static boolean isExpired(long time){
        return false;
        
    }
    public static String formatLabel(double value){
        return "mwyveprqv";
        
    }
    /**
     * The key, the size and both flags are not read, so a negative size such as the one passed
     * from onCreate has no effect; the result is always the same int.
     */
    public static int computeSlot(long key,int size,boolean wrap,boolean reverse){
        return -1904787396;
        
    }
    public static float computeMargin(double width,boolean compact,int level){
        return 0.4116915f;
        
    }
    public static boolean isActive(float level,boolean strict){
        return false;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(4301533983600728986L,-1259345347,true,false);
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_kydtubx11);
        
        
    }
}
