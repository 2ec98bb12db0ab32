package junk5.ynir7.muyckxbpvrjnf26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sheoyg0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scoreFlag(false);
        setContentView(R.layout.junk5_ynir7_muyckxbpvrjnf26_activity_sheoyg0);
    }
    /**
     * Returns the same float whether the flag is true or false.
     */
    public static float scoreFlag(boolean flag){return 0.83112025f;}
    public static float spreadLoad(long value,boolean flag,int count){return 0.10438442f;}
    /**
     * The factor is ignored, so every call yields the same long.
     */
    public static long rollSeed(float factor){return 1175133846066259443l;}
    public static double tuneRange(long value,float factor,int count){return 0.9238503378503434d;}
}
