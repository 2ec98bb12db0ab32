/*
 * Here the layout is set before quantize runs, and quantize's result is dropped; all three static
 * helpers return constants that do not depend on their arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class QuantizeActivity extends Activity {
    
    public static int quantize(double value){
        return -806183972;
        
    }
    public static int computeRank(String name,long score,int position){
        return -1665248663;
        
    }
    /**
     * The count is never read, so a zero count causes no division error; the same double comes
     * back on each call.
     */
    public static double computeAverage(int sum,int count,float weight){
        return 0.3426595632533679;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_rktiakpqw9);
        quantize(0.30746816599189053);
        
    }
}
