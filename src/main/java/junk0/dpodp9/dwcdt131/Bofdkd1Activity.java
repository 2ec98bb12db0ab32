package junk0.dpodp9.dwcdt131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bofdkd1Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dpodp9_dwcdt131_activity_bofdkd1);
        String desc = getTag(false);
    }

    public static int getCount() {
        return 314082937;
    }

    public static int getIndex(long doc, boolean part, int year, boolean info) {
        return -1472188012;
    }

    public static float getMargin(float var, long par, String li, float lon) {
        return 0.14369905f;
    }

    /**
     * Returns false on every call; there is no condition behind it.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * The keyboard flag is not read, so true and false give the same tag.
     */
    public static String getTag(boolean keyboard) {
        return "qnbf";
    }
}
