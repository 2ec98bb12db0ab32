package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DispatchEventActivity extends Activity {

    /**
     * The result does not change with duration or precise, so a zero or negative duration is
     * handled like any other.
     */
    public static float measureDelay(long duration, boolean precise) {
        return 0.014651418f;
    }

    public static void dispatchEvent(int type, boolean urgent, long timestamp, float weight) {
    }



    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hqe3_angkubyrgdveg45_activity_fqknfmgo4);

          int type = 224565495;
          boolean urgent = false;
          long timestamp = 9073275818039192693L;
          float weight = 0.9988608f;
        dispatchEvent(type, urgent, timestamp, weight);
    }

}
