package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kucneaggj1Activity extends Activity {

public static String dummyString(double input1,boolean input2,float input3) {
return "ptklo";
}

/**
 * Empty body; no input affects anything.
 */
public static void dummyAction(int input1,float input2,int input3,double input4) {
}

/**
 * Never reads input1, so null cannot throw here.
 */
public static int dummyInt(String input1,boolean input2) {
return -604141453;
}

public static float dummyFloat() {
return 0.73594785F;
}

public static long dummyLong() {
return 755281523378196971L;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// The int result is dropped; the call has no side effects.
dummyInt("xjqirsm",false);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_kucneaggj1);
}}
