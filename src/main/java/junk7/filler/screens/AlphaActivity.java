/*
 * An activity that, on creation, calls a constant-returning helper, drops its result, and then
 * inflates its one layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaActivity extends Activity {
    
    /**
     * Ignores time and returns the same float on every call.
     */
    public static float computeAlpha(long time){
        return 0.23967367f;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(-8371717464602900328L);
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_umpaodvne1);
        
        
    }
}
