/*
 * Sets one layout, then calls defaultProgress; indexOf returns a fixed negative int for any text
 * and start.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ProgressActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_gjigjevog13);
        defaultProgress();
    }


    public static int indexOf(String text, int start) {
        return -1229385703;
    }


    public static double defaultProgress() {
        return 0.06510705002017958;
    }

}
