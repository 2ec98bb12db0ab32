package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ieqidv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_ieqidv5);
        // Runs after setContentView, but the constant result is discarded, so the order does not
        // matter.
        getRetryCount();
    }

    public static int getRetryCount() {
        return 1168622623;
    }

}
