/*
 * Calls resetState and then inflates its layout. resetState has an empty body, so no field or
 * stored data changes before the view appears.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ResetStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_njphv8);
    }

    public static void resetState() {
    }

}
