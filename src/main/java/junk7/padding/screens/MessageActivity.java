/*
 * Sets the layout and then builds a message whose result is discarded; the builder returns one
 * string whatever flag and coordinates it gets.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MessageActivity extends Activity {
    
    /**
     * The flag and the three doubles are never read.
     */
    public static String buildMessage(boolean plain,double x,double y,double z){
        return "sisa";
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_tcbhj6);
        buildMessage(false,0.14798881184702606,0.3888620637957111,0.7021963170143682);
        
    }
}
