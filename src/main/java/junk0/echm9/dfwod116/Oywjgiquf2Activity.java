package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oywjgiquf2Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // left is never read, and isVisible always returns true, so it reports nothing about this
        // activity's window.
        boolean left = isVisible();
        setContentView(R.layout.junk0_echm9_dfwod116_activity_oywjgiquf2);
    }

    public static boolean isVisible() {
        return true;
    }
}
