/*
 * On creation the activity calls an empty resource release helper, then sets its layout; the
 * buffer flush helper is also empty.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ReleaseActivity extends Activity {
    
    public static void releaseResources(){
        
        
    }
    public static void flushBuffers(){
        
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseResources();
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_lwnbtim2);
        
        
    }
}
