package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fkuvmj4Activity extends Activity {

/**
 * Empty body; calling it with any ints or flag has no effect.
 */
public static void dummyActionFromInts(int input1,int input2,boolean input3) {
}

/**
 * Returns true regardless of input; input3 is never read, so null is fine.
 */
public static boolean dummyBoolean(double input1,long input2,String input3) {
return true;
}

public static void dummyActionFromString(String input) {
}

/**
 * Always the same negative int.
 */
public static int dummyInt() {
return -652516869;
}

public static void dummyActionFromLong(long input1,int input2,int input3,String input4) {
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// The returned int is dropped, and the call changes no state.
dummyInt();
setContentView(R.layout.junk5_smlay6_fdutni52_activity_fkuvmj4);
}}
