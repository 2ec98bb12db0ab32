/*
 * An activity that only performs the parent setup and sets its layout; its name hasher returns one
 * fixed long.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HashActivity extends Activity {
    
    /**
     * The name is never read, so null is accepted.
     */
    public static long hashName(String name){
        return -1995790678793665287L;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_ytmbmyf3);
        
        
    }
}
