package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nofrdx4Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // obj is never read, and isActive always returns true.
        boolean obj = isActive();
        setContentView(R.layout.junk0_echm9_dfwod116_activity_nofrdx4);
    }

    public static boolean isActive() {
        return true;
    }
}
