package junk0.dpodp9.dwcdt131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bttdaf5Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deen is unused, and getLimit always returns the same negative value with no side
        // effects.
        int deen = getLimit();
        setContentView(R.layout.junk0_dpodp9_dwcdt131_activity_bttdaf5);
    }

    public static int getLimit() {
        return -1305737680;
    }
}
