package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Odegmrdv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result is unused, and getCreatedAt has no side effects.
        getCreatedAt();
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_odegmrdv3);
    }

    public static long getCreatedAt() {
        return -1610891477914459613L;
    }

    /**
     * Returns a fixed delta; ts, next and code are ignored.
     */
    public static double measureDelta(long ts, boolean next, String code) {
        return 0.8418440930977745;
    }

}
