/*
 * An activity whose creation runs the parent setup, calls a static helper and drops its result,
 * then sets its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CodeActivity extends Activity {
    
    /**
     * None of the four arguments affects the result; the same int is returned each time.
     */
    public static int computeCode(long seed,float weight,boolean strict,int base){
        return 2041264562;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(-7237996480087445297L,0.9724829f,true,-1702503550);
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_ygpxhh2);
        
        
    }
}
