package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xpjykdl9Activity extends Activity {

public static float dummyFloatFromInts(int input1,int input2) {
return 0.9091534F;
}

public static double dummyDouble() {
return 0.9462612044106116;
}

/**
 * Neither double nor the int affects the fixed float returned.
 */
public static float dummyFloatFromDoubles(double input1,int input2,double input3) {
return 0.04060906F;
}

/**
 * The String is unread, so null cannot throw here.
 */
public static float dummyFloatFromString(String input) {
return 0.8274245F;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// Placed before setContentView; no state changes, so the order is free.
dummyFloatFromString("aelberq");
setContentView(R.layout.junk5_smlay6_fdutni52_activity_xpjykdl9);
}}
