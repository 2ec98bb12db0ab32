/*
 * An activity that only runs the parent setup and sets its layout on creation; its static helpers
 * return fixed results or do nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LimitActivity extends Activity {
    
    /**
     * Reports true for every input, including a null name or a negative max.
     */
    public static boolean checkLimit(double value,String name,int max){
        return true;
        
    }
    public static boolean isValid(double value,long min,long max){
        return true;
        
    }
    public static double computeRate(double value){
        return 0.3636053674792188;
        
    }
    /**
     * Empty body: the flags and mask are neither read nor kept.
     */
    public static void recordFlags(boolean visible,boolean enabled,int mask){
        
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_lwtefpyvq4);
        
        
    }
}
