/*
 * Calls containsKey before setting one layout; it returns false for every key and version, so no
 * key is ever reported present.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LookupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        containsKey("bjthke",-6622827644313161713L);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_daallgj0);
    }


    public static boolean containsKey(String key, long version) {
        return false;
    }

}
