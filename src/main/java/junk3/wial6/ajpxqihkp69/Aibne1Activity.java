/*
 * Activity that inflates one fixed layout. Its static helpers each return a constant and ignore
 * their arguments, and onCreate calls one of them first.
 */
package junk3.wial6.ajpxqihkp69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Aibne1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded and the call has no side effects.
		isFlagOff();
		setContentView(R.layout.junk3_wial6_ajpxqihkp69_activity_aibne1);
	}
	
    public static float scaleFactor(double weight, int steps) {
        return 0.62901086F;

    }
    public static boolean acceptsInput(boolean value) {
        return true;

    }

    public static boolean isFlagOff() {
        return false;

	}

    public static boolean isReady() {
        return false;

	}

}
