package junk5.ynir7.muyckxbpvrjnf26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rgkypve8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        offsetCount(-442635358);
        setContentView(R.layout.junk5_ynir7_muyckxbpvrjnf26_activity_rgkypve8);
    }
    public static double adjustBias(String text,int count,double bias,float factor){return 0.6636832582297691d;}
    /**
     * The count, negative or not, is never read, so the result is the same long on every call.
     */
    public static long offsetCount(int count){return 5996320574184896827l;}
}
