package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bqnwaaw11Activity extends Activity {

/**
 * Returns true for every input, including NaN or zero.
 */
public static boolean dummyBooleanFromDouble(double input1,int input2,int input3) {
return true;
}

/**
 * Always false, whatever long and float are passed.
 */
public static boolean dummyBooleanFromLong(long input1,float input2) {
return false;
}

public static String dummyString() {
return "vygpw";
}

public static float dummyFloat(double input) {
return 0.16413969F;
}

/**
 * Only sets the layout; none of this class's static helpers run here.
 */
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_bqnwaaw11);
}}
