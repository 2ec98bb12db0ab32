package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fkmvxvqm10Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_echm9_dfwod116_activity_fkmvxvqm10);
        long pair = getSequence(true, -1624557754, 1245431868, -6128839535534049306L);
    }

    /**
     * Negative count or level values are accepted and do not change the returned long.
     */
    public static long getSequence(boolean expected, int count, int level, long ix) {
        return 5563062830773146691L;
    }

    /**
     * A null rtsp string is never dereferenced, so it cannot throw here.
     */
    public static String getKey(String rtsp, boolean spo, int token) {
        return "ybwumpw";
    }
}
