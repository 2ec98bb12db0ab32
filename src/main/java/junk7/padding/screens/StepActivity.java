/*
 * An activity that computes a step from a literal total, drops it, and sets its layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StepActivity extends Activity {
    
    /**
     * The total is never read; the same int is returned every time.
     */
    public static int computeStep(long total){
        return -2132312977;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStep(-3605023734381655572L);
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_olaelpl10);
        
        
    }
}
