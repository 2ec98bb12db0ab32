package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Snavesybp10Activity extends Activity {

/**
 * Returns true for every combination of arguments.
 */
public static boolean dummyBooleanFromFloat(float input1,boolean input2,double input3) {
return true;
}

public static String dummyString(String input1,float input2) {
return "frrvcynu";
}

/**
 * Always false, regardless of the flags or int passed.
 */
public static boolean dummyBooleanFromFlags(boolean input1,int input2,boolean input3) {
return false;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// The boolean is dropped, so this call cannot alter what the screen shows.
dummyBooleanFromFlags(false,-1161520588,true);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_snavesybp10);
}}
