/*
 * The static helpers here return fixed values or do nothing; onCreate calls only the empty logger
 * before setting the layout, so creating the screen does nothing beyond showing it.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EventActivity extends Activity {
    
    public static boolean isEnabled(int flags){
        return false;
        
    }
    public static long readTimeout(int attempt){
        return -5281621544593157653L;
        
    }
    /**
     * Has an empty body, so the arguments are neither read nor stored.
     */
    public static void logEvent(boolean urgent,String name,double weight){
        
        
    }
    public static float computeWeight(float base,boolean clamp,float factor){
        return 0.5900664f;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(false,"jiji",0.7267403063092466);
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_gpriuo8);
        
        
    }
}
