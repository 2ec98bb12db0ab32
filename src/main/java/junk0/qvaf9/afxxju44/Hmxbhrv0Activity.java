package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hmxbhrv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveId(3364862224798849122L, -4984297584382695544L, "vjdv", "acuvqgyj");
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_hmxbhrv0);
    }

    /**
     * Both longs and both labels are ignored; the same id comes back on every call, even with null
     * labels.
     */
    public static long resolveId(long ms, long factor, String labelA, String labelB) {
        return -9025762404534514678L;
    }

}
