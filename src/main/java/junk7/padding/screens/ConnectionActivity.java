/*
 * Sets the layout first and then runs a connection check whose result is dropped; the check and
 * the other helpers return fixed values without reading any input or state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ConnectionActivity extends Activity {
    
    /**
     * True for any value, bounds and tolerance, even when min exceeds max.
     */
    public static boolean isInRange(float value,int min,int max,float tolerance){
        return true;
        
    }
    public static int computeHash(double x,float y,double z,String text){
        return 1394689741;
        
    }
    public static float computeBias(int count,float weight){
        return 0.9876384f;
        
    }
    public static boolean checkConnection(){
        return true;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_lipnyo13);
        checkConnection();
        
    }
}
