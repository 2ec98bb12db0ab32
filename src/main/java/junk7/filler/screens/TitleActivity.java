/*
 * During creation the activity reads a fixed title, drops it, and sets its layout; the other
 * helpers either return constants that do not depend on their arguments or, as for the offsets,
 * have empty bodies.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TitleActivity extends Activity {
    
    public static void applyOffsets(float x,double y,int step){
        
        
    }
    public static float computeScale(int size,long time,String unit,boolean round){
        return 0.5277063f;
        
    }
    public static String formatCaption(float value,long time,double scale){
        return "pyoy";
        
    }
    /**
     * Attempt and base are not read; the long returned is the same on every call.
     */
    public static long computeDelay(int attempt,long base){
        return -1719823896345121125L;
        
    }
    public static String readTitle(){
        return "rjqxflphj";
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk7_hwetdt1_rxhjsigfe23_activity_ihtcnwe10);
        
        
    }
}
