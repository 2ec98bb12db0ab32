/*
 * The activity reads a constant threshold, ignores it, and then sets its layout during creation.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ThresholdActivity extends Activity {
    
    /**
     * Takes no input and gives the same float on every call.
     */
    public static float readThreshold(){
        return 0.05103159f;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_hmayq0);
        
        
    }
}
