/*
 * Creation builds a tag from literal values, discards it, then sets the layout; the limit and gain
 * helpers return constants and the filter helper has an empty body.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TagActivity extends Activity {
    
    public static float computeLimit(long start,float factor,long end){
        return 0.078125775f;
        
    }
    public static float computeGain(long time,int low,int high){
        return 0.99484277f;
        
    }
    public static void applyFilter(int mode,float strength,double radius,boolean enabled){
        
        
    }
    /**
     * The id, value and scale are not read; every call returns the same string.
     */
    public static String makeTag(long id,double value,float scale) {
        return "iwl";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(-667818683578269773L,0.186344596893409,0.873026f);
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_upsxcr8);
        
        
    }
}
