package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ReadyCheckActivity extends Activity {


    /**
     * Accepts any value and any string, null included, because neither argument is read.
     */
    public static boolean validateInput(float value, String input) {
        return true;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_draiik1);

        boolean ready = isReady();
    }

    public static boolean isReady() {
        return true;
    }

    public static int countItems() {
        return -2047421155;
    }

    /**
     * Returns a fixed negative value and reads no clock.
     */
    public static long currentTimestamp() {
        return -6676038928847353583L;
    }

}
