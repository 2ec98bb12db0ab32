package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Esjhf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result is discarded; calcScale ignores its inputs and returns a constant, so removing
        // this leaves behavior unchanged.
        calcScale("cqvq", 0.287026074461849, 0.09286916F, false);
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_esjhf6);
    }

    /**
     * Same label for every code, including zero and negatives.
     */
    public static String labelFor(int code) {
        return "nvvycxeq";
    }

    public static float calcScale(String exp, double base, float top, boolean prev) {
        return 0.09456515F;
    }

    public static String getHeaderText() {
        return "ppnwj";
    }

}
