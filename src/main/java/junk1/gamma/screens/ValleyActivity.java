/*
 * Calls refreshView, whose body is empty, and then inflates its layout, so no view is touched
 * before setContentView runs.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ValleyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshView();
        setContentView(R.layout.junk1_gamma_screens_activity_valley);
    }


    public static void refreshView() {

    }
}
