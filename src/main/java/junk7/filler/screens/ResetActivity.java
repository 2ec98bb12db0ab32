/*
 * An activity that calls an empty reset helper before setting its layout, so creation only runs
 * the parent setup and shows the layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ResetActivity extends Activity {
    
    public static void resetState(){
        
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_phjwpjva6);
        
        
    }
}
