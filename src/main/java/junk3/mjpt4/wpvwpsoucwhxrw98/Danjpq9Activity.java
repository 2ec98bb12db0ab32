/*
 * Inflates one fixed layout when the activity is created; its static helpers ignore their
 * arguments and either return constants or do nothing.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Danjpq9Activity extends Activity {

    public static boolean isEnabled(boolean v) {
        return true;
    }

    public static void applyOffset(double offset, float scale) {
    }

    public static int getLimit() {
        return 1958881909;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyOffset has an empty body, so this call changes no state before the layout is set.
        applyOffset(0.3264700614240904, 0.10757238F);
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_danjpq9);
    }
}
