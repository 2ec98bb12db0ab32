/*
 * The activity reads a constant retry count, discards it, and sets its layout during creation;
 * every reader here takes no input and returns a fixed number.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RetriesActivity extends Activity {
    
    public static float readFactor(){
        return 0.5688444f;
        
    }
    /**
     * Returns the same negative int on each call.
     */
    public static int readRetries(){
        return -983803074;
        
    }
    public static int readMaxSize(){
        return -1393831119;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRetries();
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_ykuvkerty1);
        
        
    }
}
