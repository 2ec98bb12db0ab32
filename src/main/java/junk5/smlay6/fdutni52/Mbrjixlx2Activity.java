package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mbrjixlx2Activity extends Activity {

public static boolean dummyBoolean() {
return false;
}

/**
 * Both Strings are unread, so null values are harmless.
 */
public static double dummyDouble(double input1,String input2,String input3) {
return 0.18919277403860824;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_mbrjixlx2);
// Runs after the layout is set; the result is dropped.
dummyDouble(0.6734403975950535,"jla","taj");
}}
