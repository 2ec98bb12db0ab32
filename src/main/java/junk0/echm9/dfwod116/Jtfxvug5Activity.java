package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jtfxvug5Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dw is never read, and getTotal returns the same int for any left or opacity.
        int dw = getTotal(0.8357029f, false);
        setContentView(R.layout.junk0_echm9_dfwod116_activity_jtfxvug5);
    }

    public static int getTotal(float left, boolean opacity) {
        return 978748105;
    }
}
