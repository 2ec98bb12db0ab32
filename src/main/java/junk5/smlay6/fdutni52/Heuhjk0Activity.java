package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Heuhjk0Activity extends Activity {

/**
 * All four inputs are ignored; the result is constant.
 */
public static int dummyInt(float input1,String input2,float input3,double input4) {
return 632554834;
}

/**
 * Returns true for both true and false.
 */
public static boolean dummyBoolean(boolean input) {
return true;
}

public static long dummyLong(float input) {
return 7471126466265552525L;
}

/**
 * Only sets the layout; no helper of this class is invoked.
 */
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_heuhjk0);
}}
