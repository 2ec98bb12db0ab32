package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bpvhl13Activity extends Activity {

public static float dummyFloat(int input1,boolean input2,long input3) {
return 0.74347055F;
}

/**
 * Takes no arguments and always yields one long constant.
 */
public static long dummyLong() {
return 7709725915746614029L;
}

public static void dummyAction(int input) {
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// Placed before setContentView, but with no side effects the order is irrelevant.
dummyLong();
setContentView(R.layout.junk5_smlay6_fdutni52_activity_bpvhl13);
}}
