package junk0.ckhsgr2.obajkxybw65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wacushdln2Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(1861938037, -274381645931012319L);
        setContentView(R.layout.junk0_ckhsgr2_obajkxybw65_activity_wacushdln2);
    }

    public static float getWeight(int sum, long date) {
        return 0.5147056f;
    }

    /**
     * Null strings are accepted, since neither is dereferenced.
     */
    public static long getHash(String strz, String strzz) {
        return -7088276197100240818L;
    }
}
