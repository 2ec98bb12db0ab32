/*
 * On creation the activity calls the state describer, discards the string, then sets its layout;
 * every static helper returns a constant, so none of their arguments change a result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StateActivity extends Activity {
    
    public static double computeFactor(boolean strict){
        return 0.47048739624859826;
        
    }
    public static String describeState(boolean verbose){
        return "femrngan";
        
    }
    public static float computeRatio(long total,float part){
        return 0.4253326f;
        
    }
    public static int computeIndex(int row,int column,double weight){
        return 1210651700;
        
    }
    /**
     * Returns the same string for any key, including null, since the key is never read.
     */
    public static String mapKey(String key){
        return "vnjwu";
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true);
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_kugrkbst3);
        
        
    }
}
