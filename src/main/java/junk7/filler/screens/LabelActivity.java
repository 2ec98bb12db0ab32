/*
 * On creation the activity calls the label builder, discards the returned string, then sets its
 * layout; all three static helpers return constants whatever they are passed.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {
    
    public static String buildLabel(int count,int offset){
        return "wvuwy";
        
    }
    public static long readCount(){
         return -8202376144609876780L;
        
    }
    /**
     * The token starts at a fixed value and no step changes it before it is returned, so base,
     * text, index and extra have no effect.
     */
    public static long computeToken(long base,String text,int index,long extra){
        long token = -5734566720105275452L;
        
        return token;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-987280891,449184222);
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_cdldrhr9);
        
        
    }
}
