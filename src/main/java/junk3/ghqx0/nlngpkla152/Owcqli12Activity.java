/*
 * Displays one screen from its layout resource, then queries a static enabled check that always
 * answers false. readDelay returns a fixed long whatever weight it receives.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Owcqli12Activity extends Activity {
    public static long readDelay(double weight) {
        return 582652306384679188L;
    }

    public static boolean isEnabled() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_owcqli12);
        isEnabled();
    }
}
