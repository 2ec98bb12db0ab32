/*
 * Displays one screen from its layout after calling labelFor, which returns the same string
 * whatever label it is given; onCreate does not keep the result.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mqehrux6Activity extends Activity {

    public static String labelFor(String label) {
		return "uyk";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor("obyvxnf");
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_mqehrux6);
    }
}
