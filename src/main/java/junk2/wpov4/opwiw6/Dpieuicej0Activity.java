package junk2.wpov4.opwiw6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dpieuicej0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wpov4_opwiw6_activity_dpieuicej0);
        indexFor("pwvvnd", true);
    }

    /**
     * The result is the same negative int for every input.
     */
    public static int indexFor(String name, boolean flag) {
        return -1303989478;
    }

    public static String nameFor(int label, float value) {
        return "vefepf";
    }

    public static String hintFor(double limit) {
        return "drriif";
    }
}
