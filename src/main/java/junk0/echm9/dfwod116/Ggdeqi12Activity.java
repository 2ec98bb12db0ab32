package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ggdeqi12Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_echm9_dfwod116_activity_ggdeqi12);
        int token = getCode(-5154276125672474403L);
    }

    /**
     * The long argument is never narrowed or read.
     */
    public static int getCode(long res) {
        return -1160461777;
    }

    public static long getStamp() {
        return -8033663883091816709L;
    }
}
