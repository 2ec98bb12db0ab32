/*
 * Here the layout is set before the readiness check runs, and the check's result is discarded, so
 * the screen shows the same content regardless of it.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ReadyActivity extends Activity {
    
    public static double scaleRatio(int level){
        return 0.8624641967958171;
        
    }
    /**
     * Returns true for any progress and threshold.
     */
    public static boolean isReady(float progress,double threshold){
        return true;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_dpssw7);
        isReady(0.63439506f,0.8072093436151014);
        
    }
}
