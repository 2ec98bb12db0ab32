package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uvdupcvmd5Activity extends Activity {

/**
 * Returns false regardless of all four arguments.
 */
public static boolean dummyBoolean(boolean input1,int input2,boolean input3,double input4) {
return false;
}

public static String dummyString() {
return "ctrhgcvp";
}

/**
 * The input is unread; the same long comes back every time.
 */
public static long dummyLong(long input1) {
return 2617171981019437952L;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// The result is dropped; order relative to setContentView does not matter.
dummyLong(-4224003759459261940L);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_uvdupcvmd5);
}}
