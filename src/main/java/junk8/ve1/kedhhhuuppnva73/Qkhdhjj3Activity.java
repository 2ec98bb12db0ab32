/*
 * Activity that sets a fixed layout, then calls a parameterless helper returning a constant double
 * whose value the activity ignores.
 */
package junk8.ve1.kedhhhuuppnva73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qkhdhjj3Activity extends Activity {

    public static double permissionScore() {
        return 0.6432168271307054;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ve1_kedhhhuuppnva73_activity_qkhdhjj3);
        permissionScore();
    }
}
