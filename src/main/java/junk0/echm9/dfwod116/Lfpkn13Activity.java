package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lfpkn13Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_echm9_dfwod116_activity_lfpkn13);
        int now = getFlags(5104614122603192402L, -2638765666449328191L, false, true);
    }

    public static int getFlags(long tt, long seq, boolean a, boolean delta) {
        return -1626451722;
    }

    /**
     * The same value comes back even for a NaN or infinite b.
     */
    public static int getRank(boolean a, float b) {
        return 521170506;
    }
}
