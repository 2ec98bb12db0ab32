/*
 * An activity that calls isValid during creation, ignores its answer and then sets its layout.
 */
package junk5.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ValidationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.6867160258929152, 6920343210804824355L, 0.48772514f);
        setContentView(R.layout.junk5_kesds4_ceyyeptyukrcff59_activity_huilibv8);
    }

    /**
     * Returns true for any input, so no argument value can make it fail.
     */
    public static boolean isValid(double geminiKeyDetailsID, long purchaseTimestamp, float start) {
        return true;
    }
}
