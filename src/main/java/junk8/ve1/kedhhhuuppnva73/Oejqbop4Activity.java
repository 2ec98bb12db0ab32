/*
 * Activity that shows a fixed layout and then calls a static helper with literal arguments;
 * neither helper reads its inputs or keeps state.
 */
package junk8.ve1.kedhhhuuppnva73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oejqbop4Activity extends Activity {

    public static double stepProgress() {
        return 0.431289153240464;
    }

    /**
     * Empty body: any arguments are accepted and nothing happens, including for null strings.
     */
    public static void showHint(String a, String b, double c) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ve1_kedhhhuuppnva73_activity_oejqbop4);
        showHint("lkacqs", "mtepudats", 0.9427272402106573);
    }
}
