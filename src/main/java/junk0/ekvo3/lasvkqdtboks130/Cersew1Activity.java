/*
 * Shows one screen: onCreate calls computeDeadline before inflating its layout.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cersew1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.6492371727455554d, 191521653);
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_cersew1);
    }

    /**
     * Returns one fixed long whatever limit and maxRetries are, so zero or negative retries change
     * nothing.
     */
    public static long computeDeadline(double limit, int maxRetries) {
        return 1424034055423012993L;
    }
}
