/*
 * On creation the activity reads a fixed offset, drops it, and sets its layout; the refresh helper
 * has an empty body.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OffsetActivity extends Activity {
    
    /**
     * Takes no input and returns the same double on each call.
     */
    public static double readOffset(){
        return 0.5902742804806044;
        
    }
    public static void refreshState(){
        
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_rhifireoe5);
        
        
    }
}
