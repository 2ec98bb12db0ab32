/*
 * An activity that calls an empty priority helper with a literal value, then sets its layout; the
 * overdue and blend helpers return fixed values.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PriorityActivity extends Activity {
    
    public static void applyPriority(int priority){
        
        
    }
    /**
     * Returns true whatever the elapsed time and deadline.
     */
    public static boolean isOverdue(double elapsed,long deadline){
        return true;
        
    }
    public static float computeBlend(float alpha,double weight,long from,long to){
        return 0.734157f;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPriority(-1762717658);
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_wxsvny5);
        
        
    }
}
