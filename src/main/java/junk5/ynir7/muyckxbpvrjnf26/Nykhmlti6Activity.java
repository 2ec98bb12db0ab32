package junk5.ynir7.muyckxbpvrjnf26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nykhmlti6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        weighValue("hrtudhch", 0.3249288779135644d);
        setContentView(R.layout.junk5_ynir7_muyckxbpvrjnf26_activity_nykhmlti6);
    }
    /**
     * Both arguments are ignored, so the same double comes back for any text or weight.
     */
    public static double weighValue(String text,double weight){return 0.5006141189992777d;}
}
