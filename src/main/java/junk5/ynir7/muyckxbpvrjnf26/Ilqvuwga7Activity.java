package junk5.ynir7.muyckxbpvrjnf26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ilqvuwga7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleRatio("oky", -7512229301722644512l, -149790932, true);
        setContentView(R.layout.junk5_ynir7_muyckxbpvrjnf26_activity_ilqvuwga7);
    }
    /**
     * Ignores every argument and returns the same double, so the call in onCreate has no effect.
     */
    public static double scaleRatio(String text,long value,int count,boolean flag){return 0.6792522909025116d;}
}
