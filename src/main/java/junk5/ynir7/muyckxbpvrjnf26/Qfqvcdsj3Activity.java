package junk5.ynir7.muyckxbpvrjnf26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qfqvcdsj3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_ynir7_muyckxbpvrjnf26_activity_qfqvcdsj3);
        isEnabledFor(-2262309793627777867l);
    }
    public static double sampleWeight(boolean flag,long value,String text){return 0.6496693316109459d;}
    /**
     * Returns the same float whatever the two flags are.
     */
    public static float gateFactor(boolean first,boolean second){return 0.1459704f;}
    /**
     * Returns true for every id, including zero or negative values.
     */
    public static boolean isEnabledFor(long id){return true;}
    public static long stampTime(float time){return 4547253876687223330l;}
    public static double estimateGain(String text,long value,float factor){return 0.6105617548891917d;}
}
