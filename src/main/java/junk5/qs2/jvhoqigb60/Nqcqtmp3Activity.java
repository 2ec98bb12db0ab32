package junk5.qs2.jvhoqigb60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nqcqtmp3Activity extends Activity {

/**
 * Gives false for every float, NaN included.
 */
public static boolean dummyBooleanFromFloat(float input) {
return false;
}

public static double dummyDouble(float input1,double input2,int input3,long input4) {
return 0.34694248138935857;
}

/**
 * Gives true for any input; input1 may be null because it is never read.
 */
public static boolean dummyBooleanFromString(String input1,double input2,long input3) {
return true;
}

/**
 * The returned text never depends on either argument.
 */
public static String dummyString(double input1,boolean input2) {
return "hmqxbkyf";
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_qs2_jvhoqigb60_activity_nqcqtmp3);
}}
