package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lkfampcbi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Label is fetched and dropped; the call has no side effect.
        getTrashLabel();
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_lkfampcbi7);
    }

    public static String getTrashLabel() {
        return "npnrwfim";
    }

}
