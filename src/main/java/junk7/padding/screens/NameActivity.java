/*
 * On creation the activity normalizes a literal name, discards the result, then sets its layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class NameActivity extends Activity {
    
    /**
     * Returns the same string for any input, including null.
     */
    public static String normalizeName(String name){
        return "choy";
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeName("nccxlhl");
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_etltd7);
        
        
    }
}
