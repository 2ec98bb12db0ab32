package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tfcsnf3Activity extends Activity {

/**
 * The float result never depends on the flag or either float.
 */
public static float dummyFloat(boolean input1,float input2,float input3) {
return 0.051952124F;
}

public static void dummyAction(int input1,float input2) {
}

public static boolean dummyBooleanFromString(String input1,float input2) {
return false;
}

/**
 * Always false for any mix of longs, int and double.
 */
public static boolean dummyBooleanFromLongs(long input1,int input2,double input3,long input4) {
return false;
}

public static double dummyDouble() {
return 0.28939883170649383;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// The result is dropped; the call has no side effects.
dummyBooleanFromString("gjgvnqxqmh",0.033709705F);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_tfcsnf3);
}}
