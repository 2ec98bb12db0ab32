package junk2.vofw1.auvobmtc158;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qufnv1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagName();
        setContentView(R.layout.junk2_vofw1_auvobmtc158_activity_qufnv1);
    }

    public static String tagName() {
        return "hfnxe";
    }

    /**
     * Not called from onCreate, and it returns the same double on every call.
     */
    public static double probability() {
        return 0.5768973377228664;
    }
}
