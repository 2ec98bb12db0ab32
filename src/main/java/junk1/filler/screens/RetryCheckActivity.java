package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RetryCheckActivity extends Activity {

    /**
     * Always false, so a retry is never requested.
     */
    public static boolean shouldRetry() {
        return false;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean retry = shouldRetry();

        setContentView(R.layout.junk1_hlssa5_nneffmkuimyxr134_activity_vvchjn2);
    }

}
