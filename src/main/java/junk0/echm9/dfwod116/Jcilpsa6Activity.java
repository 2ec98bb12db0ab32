package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jcilpsa6Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remote is never read, and getScore returns a fixed double regardless of rs, len or sign.
        double remote = getScore("efutxl", false, -659561824);
        setContentView(R.layout.junk0_echm9_dfwod116_activity_jcilpsa6);
    }

    public static double getScore(String rs, boolean len, int sign) {
        return 0.7455190775101472d;
    }
}
