package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nasfmc7Activity extends Activity {

public static void dummyAction() {
}

/**
 * Always true; input3 is never read, so null is fine.
 */
public static boolean dummyBoolean(boolean input1,float input2,String input3) {
return true;
}

public static String dummyString(long input) {
return "nng";
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// The result is dropped, and nothing changes either way.
dummyBoolean(true,0.28830254F,"hrevcdrvth");
setContentView(R.layout.junk5_smlay6_fdutni52_activity_nasfmc7);
}}
