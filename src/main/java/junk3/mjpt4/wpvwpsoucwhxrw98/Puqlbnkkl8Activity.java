/*
 * Calls getFactor, whose result does not depend on level or label, and then inflates its fixed
 * layout.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Puqlbnkkl8Activity extends Activity {

    public static double getFactor(int level, String label) {
        return 0.4316561804946283;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative level is accepted, since getFactor never checks it.
        getFactor(-300009195, "xjvxxy");
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_puqlbnkkl8);
    }
}
