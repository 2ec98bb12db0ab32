/*
 * Creation calls an empty preparation helper before setting the layout; the deadline and span
 * helpers return constants and are not called from onCreate.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PrepareActivity extends Activity {
    
    public static void prepareData(){
        
        
    }
    public static long readDeadline(){
         return 4229040446508477498L;
        
    }
    /**
     * The span is set once and returned unchanged, so none of the three arguments matter.
     */
    public static long computeSpan(float scale,double length,int count){
        long span = -666134433786324821L;
        
        return span;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_cwrhrp12);
        
        
    }
}
