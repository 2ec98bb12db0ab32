package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ukqfk1Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long mx = parseTicks("jgxiyycq");
        setContentView(R.layout.junk0_echm9_dfwod116_activity_ukqfk1);
    }

    public static long getBase(int count, long log) {
        return 2674101111478499083L;
    }

    /**
     * A null or malformed code cannot throw, since it is never read.
     */
    public static long parseTicks(String code) {
        return 6776532586743290677L;
    }
}
