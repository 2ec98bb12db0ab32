/*
 * On creation the activity calls a lock check that always returns false, drops the result, and
 * sets its layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LockActivity extends Activity {
    
    public static boolean isLocked(){
        return false;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_yyakx4);
        
        
    }
}
